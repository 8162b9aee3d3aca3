/*
 * Immutable value holder for four interstitial settings: a wait flag, an int count and two long
 * values. Instances are compared and hashed field by field, so equal settings give equal objects.
 */
package ads.state;

public final class InterstitialAdConfig {

    private final boolean isWaitLoadAd;

    private final int adsPerSession;

    private final long timePerSession;

    private final long timeInterval;

    /**
     * Values are stored as given with no range checks, so zero or negative counts and times pass
     * through unchanged.
     */
    public InterstitialAdConfig(boolean isWaitLoadAd2, int adsPerSession2, long timePerSession2, long timeInterval2) {
        this.isWaitLoadAd = isWaitLoadAd2;
        this.adsPerSession = adsPerSession2;
        this.timePerSession = timePerSession2;
        this.timeInterval = timeInterval2;
    }

    public final int getAdsPerSession() {
        return this.adsPerSession;
    }

    public final long getTimeInterval() {
        return this.timeInterval;
    }

    public final long getTimePerSession() {
        return this.timePerSession;
    }

    public final boolean isWaitLoadAd() {
        return this.isWaitLoadAd;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdConfig)) {
            return false;
        }
        InterstitialAdConfig bVar = (InterstitialAdConfig) obj;
        return this.isWaitLoadAd == bVar.isWaitLoadAd && this.adsPerSession == bVar.adsPerSession && this.timePerSession == bVar.timePerSession && this.timeInterval == bVar.timeInterval;
    }

    public int hashCode() {
        // Folds the fields in declaration order with factor 31: for true, 2, 0, 0 it gives
        // ((1*31+2)*31+0)*31+0 = 31713.
        return ((((((this.isWaitLoadAd ? 1 : 0) * 31) + Integer.hashCode(this.adsPerSession)) * 31) + Long.hashCode(this.timePerSession)) * 31) + Long.hashCode(this.timeInterval);
    }

    public java.lang.String toString() {
        // Prints the label InterstitialAdTypeConfig rather than the class name.
        return "InterstitialAdTypeConfig(isWaitLoadAd=" + this.isWaitLoadAd + ", adsPerSession=" + this.adsPerSession + ", timePerSession=" + this.timePerSession + ", timeInterval=" + this.timeInterval + ")";
    }
}
