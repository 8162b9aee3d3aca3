/*
 * Immutable ad-slot description holding only the six core AdPosition values with no styling. It
 * adds a no-arg constructor whose fields all come from defaults chosen through a bit mask. equals,
 * hashCode and toString use the six fields in constructor order. The instanceof test keeps
 * instances of the other response classes from comparing equal even when every field matches.
 */
package app.config.model;

import ads.type.GoogleAdType;
import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoneAdPositionResponse extends AdPosition {
    /**
     * The fields mirror the AdPosition accessors overridden below. All are final and set once in
     * the six-argument constructor.
     */
    private final KeyAdPosition adPosition;
    private final String adId;
    private final boolean adEnabled;
    private final GoogleAdType googleAdType;
    private final boolean autoLoadWhenAdDismissed;
    private final boolean notApplyInterval;

    public NoneAdPositionResponse() {
        // Mask 63 is 1+2+4+8+16+32, all six bits, so every argument is replaced. The result has
        // position KeyAdPosition.NONE, an empty id, GoogleAdTypeCompanion.INSTANCE as its type,
        // and all three flags false.
        this(null, null, false, null, false, false, 63, null);
    }

    public NoneAdPositionResponse(KeyAdPosition adPosition, String adId, boolean adEnabled, GoogleAdType googleAdType, boolean autoLoadWhenAdDismissed, boolean notApplyInterval) {
        super(null);
        // These checks run after super(null), and the nulls from the no-arg constructor are
        // replaced before they reach this point.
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

    // Each set bit in mask replaces the matching argument with its default value.
    public NoneAdPositionResponse(KeyAdPosition adPosition, String adId, boolean adEnabled, GoogleAdType googleAdType, boolean autoLoadWhenAdDismissed, boolean notApplyInterval, int mask, DefaultConstructorMarker marker) {
        // Bit order follows parameter order: 1 position, 2 id, 4 enabled, 8 type, 16 auto-load, 32
        // no-interval. For example, mask 10 (2+8) defaults only the id and the type. The marker
        // argument is never read.
        this((mask & 1) != 0 ? KeyAdPosition.NONE : adPosition, (mask & 2) != 0 ? "" : adId, (mask & 4) != 0 ? false : adEnabled, (mask & 8) != 0 ? GoogleAdType.GoogleAdTypeCompanion.INSTANCE : googleAdType, (mask & 16) != 0 ? false : autoLoadWhenAdDismissed, (mask & 32) != 0 ? false : notApplyInterval);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneAdPositionResponse)) {
            return false;
        }
        NoneAdPositionResponse noneAdPositionResponse = (NoneAdPositionResponse)obj;
        // The position is compared by reference. The id and type go through areEqual, which cannot
        // throw when either side is null.
        if (this.adPosition != noneAdPositionResponse.adPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, noneAdPositionResponse.adId)) {
            return false;
        }
        if (this.adEnabled != noneAdPositionResponse.adEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAdType, noneAdPositionResponse.googleAdType)) {
            return false;
        }
        if (this.autoLoadWhenAdDismissed != noneAdPositionResponse.autoLoadWhenAdDismissed) {
            return false;
        }
        return this.notApplyInterval == noneAdPositionResponse.notApplyInterval;
    }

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
        // The chain starts at adPosition and multiplies by 31 before each following field, with
        // booleans counting 1 or 0. Even the default instance has non-null fields, so no null
        // check is needed.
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
        // The labels use ad_position, ad_id and is_ad_enable rather than the field names.
        return "NoneAdPositionResponse(ad_position=" + adPosition + ", ad_id=" + adId + ", is_ad_enable=" + adEnabled + ", googleAdType=" + this.googleAdType + ", isAutoLoadWhenAdDismissed=" + this.autoLoadWhenAdDismissed + ", isNotApplyInterval=" + this.notApplyInterval + ")";
    }
}
