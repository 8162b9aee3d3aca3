/*
 * Concrete AdPosition for a banner slot, adding a BannerType and a collapsible flag to the shared
 * slot settings. The constructor rejects null for its four reference arguments. The overridden
 * getters expose the shared values to the base-class type and availability checks. equals and
 * hashCode cover all eight fields, with bannerType first.
 */
package app.config.model;

import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.Intrinsics;
import ads.type.BannerType;
import ads.type.GoogleAdType;

public final class BannerAdPosition extends AdPosition {
    /**
     * Read only by equals, hashCode and toString in this class.
     */
    private final BannerType bannerType;
    private final boolean collapsible;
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

    public BannerAdPosition(BannerType bannerType, boolean isCollapsible, KeyAdPosition ad_position, String ad_id, boolean is_ad_enable, GoogleAdType googleAdType, boolean isAutoLoadWhenAdDismissed, boolean isNotApplyInterval) {
        // super(null) must run first; the ignored marker only reaches the base class's private
        // constructor.
        super(null);
        Intrinsics.checkNotNullParameter(bannerType, "bannerType");
        Intrinsics.checkNotNullParameter(ad_position, "ad_position");
        Intrinsics.checkNotNullParameter(ad_id, "ad_id");
        Intrinsics.checkNotNullParameter(googleAdType, "googleAdType");
        this.bannerType = bannerType;
        this.collapsible = isCollapsible;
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
        if (!(other instanceof BannerAdPosition)) {
            return false;
        }
        BannerAdPosition that = (BannerAdPosition) other;
        // bannerType, adId and googleAdType are compared through the null-tolerant
        // Intrinsics.areEqual; adPosition below is compared by reference.
        if (!Intrinsics.areEqual(this.bannerType, that.bannerType)) {
            return false;
        }
        if (this.collapsible != that.collapsible) {
            return false;
        }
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
        // The fold starts from bannerType's own hash, and each later field is added as result * 31
        // + hash, with booleans as 1 or 0. For a bannerType hash b and collapsible true, the first
        // two steps give b and then 31b + 1.
        int result = this.bannerType.hashCode();
        result = result * 31 + (this.collapsible ? 1 : 0);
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

    /**
     * This is the only value beyond the AdPosition contract that this class exposes through a
     * getter.
     */
    public final boolean getCollapsible() {
        return this.collapsible;
    }

    public String toString() {
        // Labelled BannerAdPositionResponse, with keys such as isCollapsible and ad_position
        // rather than the field names.
        return "BannerAdPositionResponse(bannerType=" + this.bannerType + ", isCollapsible=" + this.collapsible + ", ad_position=" + this.adPosition + ", ad_id=" + this.adId + ", is_ad_enable=" + this.adEnabled + ", googleAdType=" + this.googleAdType + ", isAutoLoadWhenAdDismissed=" + this.autoLoadWhenAdDismissed + ", isNotApplyInterval=" + this.notApplyInterval + ")";
    }
}
