/*
 * Immutable bundle of nine splash settings, compared, hashed and printed by value: five long
 * timing values, an int retry count, two flags and a required ad type. The constructor only checks
 * that googleAdType is non-null and does not check ranges. Zero, negative or mismatched values,
 * such as maxRetryCount 0 with enableRetry true, are stored as given and left for callers to
 * interpret.
 */
package app.config.model;

import ads.type.GoogleAdType;
import kotlin.jvm.internal.Intrinsics;

public final class SplashConfigModel {
    private final GoogleAdType googleAdType;
    private final boolean enableRetry;
    private final boolean loadBeforeEuConsent;
    /**
     * maxRetryCount is the only int among the numbers, and the timing fields are all long.
     */
    private final int maxRetryCount;
    private final long maxTimeToWaitAppOpenAd;
    private final long minTimeWaitProgressBeforeShowAd;
    private final long retryFixedDelay;
    private final long timeMillisDelayBeforeShow;
    private final long timeSkipAppOpenAdWhenNotAvailable;

    /**
     * Parameter order differs from field declaration order. equals, hashCode and toString follow
     * this parameter order, starting with maxTimeToWaitAppOpenAd.
     */
    public SplashConfigModel(long maxTimeToWaitAppOpenAd, long timeSkipAppOpenAdWhenNotAvailable, GoogleAdType googleAdType, long minTimeWaitProgressBeforeShowAd, boolean enableRetry, int maxRetryCount, long retryFixedDelay, boolean loadBeforeEuConsent, long timeMillisDelayBeforeShow) {
        // Only the ad type is checked, and a null there throws before any field is set. Every
        // numeric value is accepted unchanged.
        Intrinsics.checkNotNullParameter(googleAdType, "googleAdType");
        this.maxTimeToWaitAppOpenAd = maxTimeToWaitAppOpenAd;
        this.timeSkipAppOpenAdWhenNotAvailable = timeSkipAppOpenAdWhenNotAvailable;
        this.googleAdType = googleAdType;
        this.minTimeWaitProgressBeforeShowAd = minTimeWaitProgressBeforeShowAd;
        this.enableRetry = enableRetry;
        this.maxRetryCount = maxRetryCount;
        this.retryFixedDelay = retryFixedDelay;
        this.loadBeforeEuConsent = loadBeforeEuConsent;
        this.timeMillisDelayBeforeShow = timeMillisDelayBeforeShow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashConfigModel)) {
            return false;
        }
        SplashConfigModel splashConfigModel = (SplashConfigModel)obj;
        // Long and int fields are compared with != on their primitive values, and the ad type
        // through areEqual.
        if (this.maxTimeToWaitAppOpenAd != splashConfigModel.maxTimeToWaitAppOpenAd) {
            return false;
        }
        if (this.timeSkipAppOpenAdWhenNotAvailable != splashConfigModel.timeSkipAppOpenAdWhenNotAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAdType, splashConfigModel.googleAdType)) {
            return false;
        }
        if (this.minTimeWaitProgressBeforeShowAd != splashConfigModel.minTimeWaitProgressBeforeShowAd) {
            return false;
        }
        if (this.enableRetry != splashConfigModel.enableRetry) {
            return false;
        }
        if (this.maxRetryCount != splashConfigModel.maxRetryCount) {
            return false;
        }
        if (this.retryFixedDelay != splashConfigModel.retryFixedDelay) {
            return false;
        }
        if (this.loadBeforeEuConsent != splashConfigModel.loadBeforeEuConsent) {
            return false;
        }
        return this.timeMillisDelayBeforeShow == splashConfigModel.timeMillisDelayBeforeShow;
    }

    /**
     * The getters return stored values unchanged. The booleans use is getters and the other fields
     * use get getters.
     */
    public final GoogleAdType getGoogleAdType() {
        return this.googleAdType;
    }

    public final int getMaxRetryCount() {
        return this.maxRetryCount;
    }

    public final long getMaxTimeToWaitAppOpenAd() {
        return this.maxTimeToWaitAppOpenAd;
    }

    public final long getMinTimeWaitProgressBeforeShowAd() {
        return this.minTimeWaitProgressBeforeShowAd;
    }

    public final long getRetryFixedDelay() {
        return this.retryFixedDelay;
    }

    public final long getTimeMillisDelayBeforeShow() {
        return this.timeMillisDelayBeforeShow;
    }

    public final long getTimeSkipAppOpenAdWhenNotAvailable() {
        return this.timeSkipAppOpenAdWhenNotAvailable;
    }

    public final boolean isEnableRetry() {
        return this.enableRetry;
    }

    public final boolean isLoadBeforeEuConsent() {
        return this.loadBeforeEuConsent;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds a long as (int)(v ^ (v >>> 32)), so non-negative values below 2^31
        // hash to themselves. For example, 3000 gives 3000, while larger values mix in their high
        // word.
        int result = Long.hashCode(this.maxTimeToWaitAppOpenAd) * 31;
        result = (result + Long.hashCode(this.timeSkipAppOpenAdWhenNotAvailable)) * 31;
        result = (result + this.googleAdType.hashCode()) * 31;
        result = (result + Long.hashCode(this.minTimeWaitProgressBeforeShowAd)) * 31;
        // Booleans count as 1 or 0 and the int retry count hashes to itself. Each step multiplies
        // the running total by 31 and wraps on overflow.
        result = (result + (this.enableRetry ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.maxRetryCount)) * 31;
        result = (result + Long.hashCode(this.retryFixedDelay)) * 31;
        result = (result + (this.loadBeforeEuConsent ? 1 : 0)) * 31;
        // The last field is added without a final multiply, the same as the other models in this
        // package.
        return result + Long.hashCode(this.timeMillisDelayBeforeShow);
    }

    @Override
    public String toString() {
        long maxTimeToWaitAppOpenAd = this.maxTimeToWaitAppOpenAd;
        long timeSkipAppOpenAdWhenNotAvailable = this.timeSkipAppOpenAdWhenNotAvailable;
        GoogleAdType googleAdType = this.googleAdType;
        long minTimeWaitProgressBeforeShowAd = this.minTimeWaitProgressBeforeShowAd;
        boolean enableRetry = this.enableRetry;
        int maxRetryCount = this.maxRetryCount;
        long retryFixedDelay = this.retryFixedDelay;
        boolean loadBeforeEuConsent = this.loadBeforeEuConsent;
        long timeMillisDelayBeforeShow = this.timeMillisDelayBeforeShow;
        // The labels add an is prefix for the two boolean flags, isEnableRetry and
        // isLoadBeforeEuConsent. The other labels match the field names.
        return "SplashConfigModel(maxTimeToWaitAppOpenAd=" + maxTimeToWaitAppOpenAd + ", timeSkipAppOpenAdWhenNotAvailable=" + timeSkipAppOpenAdWhenNotAvailable + ", googleAdType=" + googleAdType + ", minTimeWaitProgressBeforeShowAd=" + minTimeWaitProgressBeforeShowAd + ", isEnableRetry=" + enableRetry + ", maxRetryCount=" + maxRetryCount + ", retryFixedDelay=" + retryFixedDelay + ", isLoadBeforeEuConsent=" + loadBeforeEuConsent + ", timeMillisDelayBeforeShow=" + timeMillisDelayBeforeShow + ")";
    }
}
