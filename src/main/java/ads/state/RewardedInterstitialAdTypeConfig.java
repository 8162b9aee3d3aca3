/*
 * Carries one immutable flag for rewarded interstitial ads, with the same shape as the rewarded
 * config. A single boolean is read through isWaitLoadToShow and drives equals, hashCode and
 * toString.
 */
package ads.state;

// RewardedInterstitialAdTypeConfig 奖励插屏广告的配置类，允许决定广告是否在加载完成后显示。
public final class RewardedInterstitialAdTypeConfig {
    private final boolean waitLoadToShow;

    public RewardedInterstitialAdTypeConfig(boolean waitLoadToShow) {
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
        if (!(obj instanceof RewardedInterstitialAdTypeConfig)) {
            return false;
        }
        if (this.waitLoadToShow == ((RewardedInterstitialAdTypeConfig) obj).waitLoadToShow) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0. For example, a config built with false hashes to 0, the
        // same as any other false config that equals accepts.
        boolean waitLoad = this.waitLoadToShow;
        int i = 1;
        if (!waitLoad) {
            i = waitLoad ? 1 : 0;
        }
        return i;
    }

    @Override
    public String toString() {
        return "RewardedInterstitialAdTypeConfig(isWaitLoadToShow=" + this.waitLoadToShow + ')';
    }
}
