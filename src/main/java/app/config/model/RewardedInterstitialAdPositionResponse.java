/*
 * Immutable description of a rewarded-interstitial ad slot, holding the six core AdPosition values
 * with no defaults and no styling. The constructor rejects a null position, id or type, which lets
 * hashCode dereference them without checks. equals, hashCode and toString follow constructor
 * order. Because the class is final, equals returns false for any other response class even when
 * every field matches.
 */
package app.config.model;

import ads.type.GoogleAdType;
import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAdPositionResponse extends AdPosition {
    /**
     * All six fields are final, and position, id and type are non-null once the constructor
     * returns.
     */
    private final KeyAdPosition adPosition;
    private final String adId;
    private final boolean adEnabled;
    private final GoogleAdType googleAdType;
    private final boolean autoLoadWhenAdDismissed;
    private final boolean notApplyInterval;

    public RewardedInterstitialAdPositionResponse(KeyAdPosition adPosition, String adId, boolean adEnabled, GoogleAdType googleAdType, boolean autoLoadWhenAdDismissed, boolean notApplyInterval) {
        super(null);
        // A failed check names ad_position, ad_id or googleAdType, matching the toString labels
        // rather than the field names.
        Intrinsics.checkNotNullParameter(adPosition, "ad_position");
        Intrinsics.checkNotNullParameter(adId, "ad_id");
        Intrinsics.checkNotNullParameter(googleAdType, "googleAdType");
        this.adPosition = adPosition;
        this.adId = adId;
        this.adEnabled = adEnabled;
        this.googleAdType = googleAdType;
        this.autoLoadWhenAdDismissed = autoLoadWhenAdDismissed;
        this.notApplyInterval = notApplyInterval;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardedInterstitialAdPositionResponse)) {
            return false;
        }
        RewardedInterstitialAdPositionResponse rewardedInterstitialAdPositionResponse = (RewardedInterstitialAdPositionResponse)obj;
        // KeyAdPosition is compared by identity, while the id and ad type go through
        // Intrinsics.areEqual.
        if (this.adPosition != rewardedInterstitialAdPositionResponse.adPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, rewardedInterstitialAdPositionResponse.adId)) {
            return false;
        }
        // Booleans are compared directly, and evaluation stops at the first differing field.
        if (this.adEnabled != rewardedInterstitialAdPositionResponse.adEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAdType, rewardedInterstitialAdPositionResponse.googleAdType)) {
            return false;
        }
        if (this.autoLoadWhenAdDismissed != rewardedInterstitialAdPositionResponse.autoLoadWhenAdDismissed) {
            return false;
        }
        return this.notApplyInterval == rewardedInterstitialAdPositionResponse.notApplyInterval;
    }

    /**
     * The getters override the AdPosition accessors, and getAdType exposes the googleAdType field.
     */
    @Override
    public boolean getAdEnabled() {
        return this.adEnabled;
    }

    @Override
    public KeyAdPosition getAdPosition() {
        return this.adPosition;
    }

    @Override
    public String getAdId() {
        return this.adId;
    }

    @Override
    public GoogleAdType getAdType() {
        return this.googleAdType;
    }

    @Override
    public boolean getAutoLoadWhenAdDismissed() {
        return this.autoLoadWhenAdDismissed;
    }

    @Override
    public boolean getNotApplyInterval() {
        return this.notApplyInterval;
    }

    @Override
    public int hashCode() {
        // Worked example, assuming adPosition, adId and googleAdType each hash to 0: with only
        // notApplyInterval true the chain gives 1, and with only adEnabled true it gives 31^3 =
        // 29791.
        int result = this.adPosition.hashCode() * 31;
        result = (result + this.adId.hashCode()) * 31;
        result = (result + (this.adEnabled ? 1 : 0)) * 31;
        result = (result + this.googleAdType.hashCode()) * 31;
        result = (result + (this.autoLoadWhenAdDismissed ? 1 : 0)) * 31;
        return result + (this.notApplyInterval ? 1 : 0);
    }

    @Override
    public String toString() {
        KeyAdPosition adPosition = this.adPosition;
        String adId = this.adId;
        boolean adEnabled = this.adEnabled;
        // Three fields are copied to locals before the string is built. The output has the form
        // ClassName(label=value, ...) with the fields in constructor order.
        return "RewardedInterstitialAdPositionResponse(ad_position=" + adPosition + ", ad_id=" + adId + ", is_ad_enable=" + adEnabled + ", googleAdType=" + this.googleAdType + ", isAutoLoadWhenAdDismissed=" + this.autoLoadWhenAdDismissed + ", isNotApplyInterval=" + this.notApplyInterval + ")";
    }
}
