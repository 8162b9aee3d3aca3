/*
 * Immutable description of a rewarded-video ad slot. It has the same six core AdPosition values
 * and the same constructor checks as the rewarded-interstitial response. Because it is a separate
 * final class, an instance never equals an interstitial one with identical fields. equals,
 * hashCode and toString follow constructor order.
 */
package app.config.model;

import ads.type.GoogleAdType;
import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedVideoAdPositionResponse extends AdPosition {
    /**
     * The fields are set once in the constructor and never reassigned.
     */
    private final KeyAdPosition adPosition;
    private final String adId;
    private final boolean adEnabled;
    private final GoogleAdType googleAdType;
    private final boolean autoLoadWhenAdDismissed;
    private final boolean notApplyInterval;

    public RewardedVideoAdPositionResponse(KeyAdPosition adPosition, String adId, boolean adEnabled, GoogleAdType googleAdType, boolean autoLoadWhenAdDismissed, boolean notApplyInterval) {
        super(null);
        // A null position, id or type throws before any field is assigned, so hashCode can call
        // hashCode on them directly.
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
        if (!(obj instanceof RewardedVideoAdPositionResponse)) {
            return false;
        }
        RewardedVideoAdPositionResponse rewardedVideoAdPositionResponse = (RewardedVideoAdPositionResponse)obj;
        // The position is compared by reference, then the id and type via areEqual, then the three
        // flags. The first mismatch returns false.
        if (this.adPosition != rewardedVideoAdPositionResponse.adPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, rewardedVideoAdPositionResponse.adId)) {
            return false;
        }
        if (this.adEnabled != rewardedVideoAdPositionResponse.adEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAdType, rewardedVideoAdPositionResponse.googleAdType)) {
            return false;
        }
        if (this.autoLoadWhenAdDismissed != rewardedVideoAdPositionResponse.autoLoadWhenAdDismissed) {
            return false;
        }
        return this.notApplyInterval == rewardedVideoAdPositionResponse.notApplyInterval;
    }

    /**
     * The accessors override AdPosition and return the stored values unchanged.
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
        // Each field is folded in as result = (result + field) * 31, and the last flag is added
        // without a final multiply. Booleans count as 1 or 0, and overflow wraps silently.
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
        // The class-name prefix is the only thing that distinguishes this output from the
        // rewarded-interstitial and none responses.
        return "RewardedVideoAdPositionResponse(ad_position=" + adPosition + ", ad_id=" + adId + ", is_ad_enable=" + adEnabled + ", googleAdType=" + this.googleAdType + ", isAutoLoadWhenAdDismissed=" + this.autoLoadWhenAdDismissed + ", isNotApplyInterval=" + this.notApplyInterval + ")";
    }
}
