/*
 * Concrete AdPosition for an app-open slot that also stores a limitShow count. All values come in
 * through the constructor, which null-checks the three reference arguments. The overridden getters
 * feed those values to the base class's type and availability checks. equals and hashCode span all
 * seven fields, so slots that differ only in limitShow are distinct.
 */
package app.config.model;

import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.Intrinsics;
import ads.type.GoogleAdType;

public final class AppOpenAdPosition extends AdPosition {
    /**
     * Read only by equals, hashCode and toString in this class.
     */
    private final int limitShow;
    private final KeyAdPosition adPosition;
    private final String adId;
    private final boolean adEnabled;
    private final GoogleAdType googleAdType;
    private final boolean autoLoadWhenAdDismissed;
    private final boolean notApplyInterval;

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public KeyAdPosition getAdPosition() {
        return adPosition;
    }

    @Override
    public GoogleAdType getAdType() {
        return googleAdType;
    }

    @Override
    public boolean getAutoLoadWhenAdDismissed() {
        return autoLoadWhenAdDismissed;
    }

    public AppOpenAdPosition(int limitShow, KeyAdPosition ad_position, String ad_id, boolean is_ad_enable, GoogleAdType googleAdType, boolean isAutoLoadWhenAdDismissed, boolean isNotApplyInterval) {
        // The base constructor's marker argument is ignored. The null checks that follow name the
        // snake_case parameters in their failure messages.
        super(null);
        Intrinsics.checkNotNullParameter(ad_position, "ad_position");
        Intrinsics.checkNotNullParameter(ad_id, "ad_id");
        Intrinsics.checkNotNullParameter(googleAdType, "googleAdType");
        this.limitShow = limitShow;
        this.adPosition = ad_position;
        this.adId = ad_id;
        this.adEnabled = is_ad_enable;
        this.googleAdType = googleAdType;
        this.autoLoadWhenAdDismissed = isAutoLoadWhenAdDismissed;
        this.notApplyInterval = isNotApplyInterval;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppOpenAdPosition)) {
            return false;
        }
        AppOpenAdPosition that = (AppOpenAdPosition) other;
        if (this.limitShow != that.limitShow) {
            return false;
        }
        // adPosition is compared by reference, while adId and googleAdType go through the
        // null-tolerant equals of Intrinsics.areEqual.
        if (this.adPosition != that.adPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, that.adId)) {
            return false;
        }
        if (this.adEnabled != that.adEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAdType, that.googleAdType)) {
            return false;
        }
        if (this.autoLoadWhenAdDismissed != that.autoLoadWhenAdDismissed) {
            return false;
        }
        if (this.notApplyInterval != that.notApplyInterval) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode is the value itself. A limitShow of 3 starts the fold at 3, the next
        // step gives 3 * 31 + adPosition's hash, and the remaining fields follow the same way in
        // declaration order.
        int result = Integer.hashCode(this.limitShow);
        result = result * 31 + this.adPosition.hashCode();
        result = result * 31 + this.adId.hashCode();
        result = result * 31 + (this.adEnabled ? 1 : 0);
        result = result * 31 + this.googleAdType.hashCode();
        result = result * 31 + (this.autoLoadWhenAdDismissed ? 1 : 0);
        result = result * 31 + (this.notApplyInterval ? 1 : 0);
        return result;
    }

    @Override
    public boolean getNotApplyInterval() {
        return this.notApplyInterval;
    }

    @Override
    public boolean getAdEnabled() {
        return this.adEnabled;
    }

    public String toString() {
        // Labelled AppOpenAdPositionResponse, with parameter-style keys such as ad_id and
        // is_ad_enable rather than the field names.
        return "AppOpenAdPositionResponse(limitShow=" + this.limitShow + ", ad_position=" + this.adPosition + ", ad_id=" + this.adId + ", is_ad_enable=" + this.adEnabled + ", googleAdType=" + this.googleAdType + ", isAutoLoadWhenAdDismissed=" + this.autoLoadWhenAdDismissed + ", isNotApplyInterval=" + this.notApplyInterval + ")";
    }
}
