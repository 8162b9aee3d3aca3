/*
 * Holds one immutable flag for rewarded ads. The flag is read through isWaitLoadToShow and is the
 * only input to equals, hashCode and toString.
 */
package ads.state;

// RewardedAdTypeConfig 奖励广告的配置类，允许决定广告是否在加载完成后显示。
public final class RewardedAdTypeConfig {
    /**
     * The flag is fixed at construction, and the class has no setter.
     */
    private final boolean waitLoadToShow;

    public RewardedAdTypeConfig(boolean waitLoadToShow) {
        this.waitLoadToShow = waitLoadToShow;
    }

    public final boolean isWaitLoadToShow() {
        return this.waitLoadToShow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardedAdTypeConfig)) {
            return false;
        }
        if (this.waitLoadToShow == ((RewardedAdTypeConfig) obj).waitLoadToShow) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, so two configs that equals accepts always share a
        // hash.
        boolean waitLoad = this.waitLoadToShow;
        int i = 1;
        if (!waitLoad) {
            i = waitLoad ? 1 : 0;
        }
        return i;
    }

    @Override
    public String toString() {
        return "RewardedAdTypeConfig(isWaitLoadToShow=" + this.waitLoadToShow + ')';
    }
}
