/*
 * Immutable value holder that pairs a long interval with a flag about resuming the open ad during
 * a permission request, with equality and hashing over both fields.
 */
package ads.state;

public final class AppOpenAdConfig {

    private final long timeInterval;

    private final boolean enableOpenAdResumeWhenRequestPermission;

    /**
     * There is no validation: any long, including zero or a negative value, is stored as given.
     */
    public AppOpenAdConfig(long timeInterval, boolean enableOpenAdResumeWhenRequestPermission) {
        this.timeInterval = timeInterval;
        this.enableOpenAdResumeWhenRequestPermission = enableOpenAdResumeWhenRequestPermission;
    }

    public final boolean getEnableOpenAdResumeWhenRequestPermission() {
        return this.enableOpenAdResumeWhenRequestPermission;
    }

    public final long getTimeInterval() {
        return this.timeInterval;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOpenAdConfig)) {
            return false;
        }
        AppOpenAdConfig appOpenAdTypeConfig = (AppOpenAdConfig) obj;
        return this.timeInterval == appOpenAdTypeConfig.timeInterval && this.enableOpenAdResumeWhenRequestPermission == appOpenAdTypeConfig.enableOpenAdResumeWhenRequestPermission;
    }

    public int hashCode() {
        // With timeInterval 0 and the flag true this yields 0*31+1 = 1. Long.hashCode first folds
        // the high and low 32 bits together by xor.
        return (Long.hashCode(this.timeInterval) * 31) + (this.enableOpenAdResumeWhenRequestPermission ? 1 : 0);
    }

    public String toString() {
        // Prints the label AppOpenAdTypeConfig rather than the class name.
        return "AppOpenAdTypeConfig(timeInterval=" + this.timeInterval + ", enableOpenAdResumeWhenRequestPermission=" + this.enableOpenAdResumeWhenRequestPermission + ")";
    }
}
