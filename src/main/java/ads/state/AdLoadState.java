/*
 * Describes where an ad request stands as one of four immutable nested states. Loading records the
 * position, ad type and native size being requested. BannerLoaded and NativeLoaded hold the
 * returned AdMob view or native ad together with its position data, and LoadFailed keeps only the
 * position. Every constructor rejects null arguments, so the getters never return null. Each state
 * builds equals, hashCode and toString from all of its fields, so two states made from the same
 * values compare equal.
 */
package ads.state;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.type.GoogleAdType;
import ads.type.NativeTypeSize;
import app.config.model.BannerAdPosition;
import app.config.model.NativeAdPositionResponse;
import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// AdLoadState管理广告的加载状态。
public abstract class AdLoadState {

    /**
     * This constructor is private, so the nested states reach it only through the marker
     * constructor below, which each of them calls with null.
     */
    private AdLoadState() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public AdLoadState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // BannerLoaded 横幅广告加载成功时的状态，包含Admob的bannerAd 对象，广告位置和广告显示位置。
    public static final class BannerLoaded extends AdLoadState {
        private final AdView bannerAd;
        private final KeyAdPosition keyAdPosition;
        private final BannerAdPosition bannerAdPlace;

        /**
         * Each argument is null-checked before any field is assigned, so a null argument throws
         * before a partly filled state can exist.
         */
        public BannerLoaded(AdView bannerAd, KeyAdPosition keyAdPosition, BannerAdPosition bannerAdPlace) {
            super(null);
            Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            Intrinsics.checkNotNullParameter(bannerAdPlace, "bannerAdPlace");
            this.bannerAd = bannerAd;
            this.keyAdPosition = keyAdPosition;
            this.bannerAdPlace = bannerAdPlace;
        }

        public final AdView getBannerAd() {
            return this.bannerAd;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BannerLoaded)) {
                return false;
            }
            BannerLoaded bannerLoaded = (BannerLoaded) obj;
            if (!Intrinsics.areEqual(this.bannerAd, bannerLoaded.bannerAd)) {
                return false;
            }
            // The position is compared by reference identity, while the ad view and the place go
            // through Intrinsics.areEqual, a null-safe equals call.
            if (this.keyAdPosition != bannerLoaded.keyAdPosition) {
                return false;
            }
            if (Intrinsics.areEqual(this.bannerAdPlace, bannerLoaded.bannerAdPlace)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes in declaration order with multiplier 31. For field hashes
            // 1, 2 and 3 the result is (1*31+2)*31+3 = 1026. Every field compared in equals feeds
            // the hash, so equal states hash alike.
            return (((this.bannerAd.hashCode() * 31) + this.keyAdPosition.hashCode()) * 31) + this.bannerAdPlace.hashCode();
        }

        @Override
        public String toString() {
            // Log output shows the name AdBannerLoaded rather than the class name.
            return "AdBannerLoaded(bannerAd=" + this.bannerAd + ", keyAdPosition=" + this.keyAdPosition + ", bannerAdPlace=" + this.bannerAdPlace + ')';
        }
    }

    // 当广告加载失败时，LoadFailed 状态会被触发，携带一个 KeyAdPosition。
    public static final class LoadFailed extends AdLoadState {
        private final KeyAdPosition keyAdPosition;

        /**
         * Only the position is kept; no error detail travels with this state.
         */
        public LoadFailed(KeyAdPosition keyAdPosition) {
            super(null);
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            this.keyAdPosition = keyAdPosition;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadFailed)) {
                return false;
            }
            // Equality rests only on the identity of the position, so two failures at the same
            // position are equal.
            if (this.keyAdPosition != ((LoadFailed) obj).keyAdPosition) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is just the position's own hash, which matches an equals that looks at
            // nothing else.
            return this.keyAdPosition.hashCode();
        }

        @Override
        public String toString() {
            return "AdLoadFailed(keyAdPosition=" + this.keyAdPosition + ')';
        }
    }

    // 广告正在加载时的状态，包含广告位置、广告类型和广告尺寸。
    public static final class Loading extends AdLoadState {
        private final KeyAdPosition keyAdPosition;
        private final GoogleAdType googleAdType;
        private final NativeTypeSize nativeTypeSize;

        /**
         * All three descriptors are required and null-checked before they are stored.
         */
        public Loading(KeyAdPosition keyAdPosition, GoogleAdType googleAdType, NativeTypeSize nativeTypeSize) {
            super(null);
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            Intrinsics.checkNotNullParameter(googleAdType, "googleAdType");
            Intrinsics.checkNotNullParameter(nativeTypeSize, "nativeTypeSize");
            this.keyAdPosition = keyAdPosition;
            this.googleAdType = googleAdType;
            this.nativeTypeSize = nativeTypeSize;
        }

        public final GoogleAdType getGoogleAdType() {
            return this.googleAdType;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        public final NativeTypeSize getNativeTypeSize() {
            return this.nativeTypeSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) obj;
            // The position is checked first, by identity; the ad type and the native size then go
            // through null-safe equals.
            if (this.keyAdPosition != loading.keyAdPosition) {
                return false;
            }
            if (!Intrinsics.areEqual(this.googleAdType, loading.googleAdType)) {
                return false;
            }
            if (Intrinsics.areEqual(this.nativeTypeSize, loading.nativeTypeSize)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Order matters because each earlier hash is multiplied by 31 again. Field hashes 1,
            // 2, 3 give 1026, while 2, 1, 3 give (2*31+1)*31+3 = 1956.
            return (((this.keyAdPosition.hashCode() * 31) + this.googleAdType.hashCode()) * 31) + this.nativeTypeSize.hashCode();
        }

        @Override
        public String toString() {
            // Log output shows the name AdLoading rather than the class name.
            return "AdLoading(keyAdPosition=" + this.keyAdPosition + ", googleAdType=" + this.googleAdType + ", nativeTypeSize=" + this.nativeTypeSize + ')';
        }
    }

    // 原生广告加载成功时的状态，包含admob的NativeAd对象，广告位置和原生广告位置。
    public static final class NativeLoaded extends AdLoadState {
        private final NativeAd nativeAd;
        private final KeyAdPosition keyAdPosition;
        private final NativeAdPositionResponse nativeAdPlace;

        /**
         * As in the other states, all three arguments are null-checked before assignment.
         */
        public NativeLoaded(NativeAd nativeAd, KeyAdPosition keyAdPosition, NativeAdPositionResponse nativeAdPlace) {
            super(null);
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            Intrinsics.checkNotNullParameter(nativeAdPlace, "nativeAdPlace");
            this.nativeAd = nativeAd;
            this.keyAdPosition = keyAdPosition;
            this.nativeAdPlace = nativeAdPlace;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        public final NativeAd getNativeAd() {
            return this.nativeAd;
        }

        /**
         * Unlike BannerLoaded, this state exposes its place data through a getter.
         */
        public final NativeAdPositionResponse getNativeAdPlace() {
            return this.nativeAdPlace;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NativeLoaded)) {
                return false;
            }
            NativeLoaded nativeLoaded = (NativeLoaded) obj;
            // Equality of the ad object follows NativeAd's own equals, reached through
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.nativeAd, nativeLoaded.nativeAd)) {
                return false;
            }
            if (this.keyAdPosition != nativeLoaded.keyAdPosition) {
                return false;
            }
            if (Intrinsics.areEqual(this.nativeAdPlace, nativeLoaded.nativeAdPlace)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash uses the same 31-multiplier chain as BannerLoaded, with the native ad in
            // the first position.
            return (((this.nativeAd.hashCode() * 31) + this.keyAdPosition.hashCode()) * 31) + this.nativeAdPlace.hashCode();
        }

        @Override
        public String toString() {
            // Log output shows the name AdNativeLoaded rather than the class name.
            return "AdNativeLoaded(nativeAd=" + this.nativeAd + ", keyAdPosition=" + this.keyAdPosition + ", nativeAdPlace=" + this.nativeAdPlace + ')';
        }
    }
}
