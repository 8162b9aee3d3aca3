/*
 * Immutable description of one native ad slot. It holds the position key, ad id, enabled flag, ad
 * type and two loading flags that the overridden AdPosition accessors return, plus a required size
 * and optional styling values (CTA and background colours, border colour, corner radius,
 * horizontal margin, shadow). The constructor rejects null for size, position, id and type, and
 * leaves every styling value free to be null. equals, hashCode and toString all walk the same
 * thirteen fields in constructor order, so a field added to one of them has to be added to all
 * three to keep equal objects hashing alike.
 */
package app.config.model;

import ads.type.GoogleAdType;
import ads.type.NativeTypeSize;
import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPositionResponse extends AdPosition {
    private final KeyAdPosition adPosition;
    private final String adId;
    private final boolean adEnabled;
    private final GoogleAdType googleAdType;
    private final boolean autoLoadWhenAdDismissed;
    /**
     * The styling fields from here through marginLeftRight are String or boxed types that may hold
     * null. Their getters return that null unchanged, so callers must handle absence.
     */
    private final String backgroundAdColor;
    private final String backgroundCta;
    private final String borderColor;
    private final Integer cornerRadius;
    private final Boolean enableShadow;
    private final NativeTypeSize nativeTypeSize;
    private final boolean notApplyInterval;
    private final Integer marginLeftRight;

    public NativeAdPositionResponse(NativeTypeSize nativeTypeSize, String backgroundCta, Boolean enableShadow, String backgroundAdColor, String borderColor, Integer cornerRadius, Integer marginLeftRight, KeyAdPosition adPosition, String adId, boolean adEnabled, GoogleAdType googleAdType, boolean autoLoadWhenAdDismissed, boolean notApplyInterval) {
        super(null);
        // Each required argument is checked by Intrinsics.checkNotNullParameter before any field is
        // set, so a rejected argument leaves no partly built object.
        Intrinsics.checkNotNullParameter(nativeTypeSize, "nativeTypeSize");
        Intrinsics.checkNotNullParameter(adPosition, "ad_position");
        Intrinsics.checkNotNullParameter(adId, "ad_id");
        Intrinsics.checkNotNullParameter(googleAdType, "googleAdType");
        this.nativeTypeSize = nativeTypeSize;
        this.backgroundCta = backgroundCta;
        this.enableShadow = enableShadow;
        this.backgroundAdColor = backgroundAdColor;
        this.borderColor = borderColor;
        this.cornerRadius = cornerRadius;
        this.marginLeftRight = marginLeftRight;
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
        // The instanceof test also returns false for null and for other response classes, so a
        // native and a none response with matching core fields are never equal.
        if (!(obj instanceof NativeAdPositionResponse)) {
            return false;
        }
        NativeAdPositionResponse nativeAdPositionResponse = (NativeAdPositionResponse)obj;
        // Nullable styling fields are compared through Intrinsics.areEqual instead of equals. A
        // null on either side then cannot throw.
        if (!Intrinsics.areEqual(this.nativeTypeSize, nativeAdPositionResponse.nativeTypeSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundCta, nativeAdPositionResponse.backgroundCta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableShadow, nativeAdPositionResponse.enableShadow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundAdColor, nativeAdPositionResponse.backgroundAdColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderColor, nativeAdPositionResponse.borderColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cornerRadius, nativeAdPositionResponse.cornerRadius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginLeftRight, nativeAdPositionResponse.marginLeftRight)) {
            return false;
        }
        // The position is compared by reference, so two responses are equal only when they hold
        // the same KeyAdPosition instance.
        if (this.adPosition != nativeAdPositionResponse.adPosition) {
            return false;
        }
        // adId and googleAdType are non-null by construction, so areEqual here behaves like a
        // plain equals call.
        if (!Intrinsics.areEqual(this.adId, nativeAdPositionResponse.adId)) {
            return false;
        }
        // Primitive flags are compared directly. The remaining checks keep constructor order and
        // stop at the first difference.
        if (this.adEnabled != nativeAdPositionResponse.adEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAdType, nativeAdPositionResponse.googleAdType)) {
            return false;
        }
        if (this.autoLoadWhenAdDismissed != nativeAdPositionResponse.autoLoadWhenAdDismissed) {
            return false;
        }
        return this.notApplyInterval == nativeAdPositionResponse.notApplyInterval;
    }

    /**
     * These accessors override the shared AdPosition ones, and getAdType returns the googleAdType
     * field.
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

    /**
     * The styling getters can return null. getNativeTypeSize is the exception, because the
     * constructor guarantees it is non-null.
     */
    public final String getBackgroundAdColor() {
        return this.backgroundAdColor;
    }

    public final String getBackgroundCta() {
        return this.backgroundCta;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final Integer getCornerRadius() {
        return this.cornerRadius;
    }

    public final Boolean getEnableShadow() {
        return this.enableShadow;
    }

    public final Integer getMarginLeftRight() {
        return this.marginLeftRight;
    }

    public final NativeTypeSize getNativeTypeSize() {
        return this.nativeTypeSize;
    }

    @Override
    public boolean getNotApplyInterval() {
        return this.notApplyInterval;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier chain starts from nativeTypeSize, which is dereferenced without a
        // check because the constructor forbids null. Each absent styling value adds 0.
        int result = this.nativeTypeSize.hashCode() * 31;
        // A null styling value and one whose hash is 0, such as cornerRadius 0, both add 0 here.
        // equals still tells them apart, so only the hash collides.
        result = (result + (this.backgroundCta == null ? 0 : this.backgroundCta.hashCode())) * 31;
        result = (result + (this.enableShadow == null ? 0 : this.enableShadow.hashCode())) * 31;
        result = (result + (this.backgroundAdColor == null ? 0 : this.backgroundAdColor.hashCode())) * 31;
        result = (result + (this.borderColor == null ? 0 : this.borderColor.hashCode())) * 31;
        result = (result + (this.cornerRadius == null ? 0 : this.cornerRadius.hashCode())) * 31;
        result = (result + (this.marginLeftRight == null ? 0 : this.marginLeftRight.hashCode())) * 31;
        // Required fields are hashed without null checks, and booleans add 1 or 0 before the next
        // multiply. The int arithmetic wraps on overflow, which only changes the hash value.
        result = (result + this.adPosition.hashCode()) * 31;
        result = (result + this.adId.hashCode()) * 31;
        result = (result + (this.adEnabled ? 1 : 0)) * 31;
        result = (result + this.googleAdType.hashCode()) * 31;
        result = (result + (this.autoLoadWhenAdDismissed ? 1 : 0)) * 31;
        return result + (this.notApplyInterval ? 1 : 0);
    }

    @Override
    public String toString() {
        // The fields are copied to locals before concatenation. Several labels differ from the
        // field names (isEnableShadow, ad_position, ad_id, is_ad_enable), so text searches over
        // this output must use those labels.
        NativeTypeSize nativeTypeSize = this.nativeTypeSize;
        String backgroundCta = this.backgroundCta;
        Boolean enableShadow = this.enableShadow;
        String backgroundAdColor = this.backgroundAdColor;
        String borderColor = this.borderColor;
        Integer cornerRadius = this.cornerRadius;
        Integer marginLeftRight = this.marginLeftRight;
        KeyAdPosition adPosition = this.adPosition;
        String adId = this.adId;
        boolean adEnabled = this.adEnabled;
        return "NativeAdPositionResponse(nativeTypeSize=" + nativeTypeSize + ", backgroundCta=" + backgroundCta + ", isEnableShadow=" + enableShadow + ", backgroundAdColor=" + backgroundAdColor + ", borderColor=" + borderColor + ", cornerRadius=" + cornerRadius + ", marginLeftRight=" + marginLeftRight + ", ad_position=" + adPosition + ", ad_id=" + adId + ", is_ad_enable=" + adEnabled + ", googleAdType=" + this.googleAdType + ", isAutoLoadWhenAdDismissed=" + this.autoLoadWhenAdDismissed + ", isNotApplyInterval=" + this.notApplyInterval + ")";
    }
}
