/*
 * Maps remote ad type keys to single type objects. Each nested type passes a fixed key to the
 * private base constructor. The companion's fromKey scans the singletons in a fixed order, returns
 * the first whose key matches exactly, and falls back to NoneAdType.
 */
package ads.type;

/**
 * The kind of ad a place shows, read from the remote key "ad_type".
 */
public abstract class GoogleAdType {
    /**
     * The only Companion instance; its constructor is private.
     */
    public static final Companion companion = new Companion();

    /** The splash shows an app-open ad unless the config names another type. */
    public static final GoogleAdType Default = AppOpenAdType.INSTANCE != null ? AppOpenAdType.INSTANCE : new AppOpenAdType();

    private final String key;

    /**
     * Private, so only the nested classes can extend the base type and the set of types stays
     * closed.
     */
    private GoogleAdType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Unknown keys give NoneAdType. */
        public final GoogleAdType fromKey(String key) {
            // The match is exact and case-sensitive: "banner" gives BannerAdType, while "Banner"
            // or null match nothing and give NoneAdType.
            for (GoogleAdType type : new GoogleAdType[]{AppOpenAdType.INSTANCE, InterstitialAdType.INSTANCE, RewardedVideoAdType.INSTANCE, RewardedInterstitialAdType.INSTANCE, RewardAdType.INSTANCE, NativeAdType.INSTANCE, BannerAdType.INSTANCE, SplashAdType.INSTANCE, NoneAdType.INSTANCE, GoogleAdTypeCompanion.INSTANCE}) {
                // Calling equals on the type's key rather than on the argument lets a null
                // argument fall through to the fallback.
                if (type.key.equals(key)) {
                    return type;
                }
            }
            // "none" already matches NoneAdType in the loop, so this line is reached only for keys
            // that no type has.
            return NoneAdType.INSTANCE;
        }
    }

    public static final class AppOpenAdType extends GoogleAdType {
        public static final AppOpenAdType INSTANCE = GoogleAdType.Default != null ? (AppOpenAdType) GoogleAdType.Default : new AppOpenAdType();

        private AppOpenAdType() {
            super("app_open");
        }
    }

    public static final class InterstitialAdType extends GoogleAdType {
        public static final InterstitialAdType INSTANCE = new InterstitialAdType();

        private InterstitialAdType() {
            // Each key must differ from the others, because fromKey returns the first type whose
            // key matches and a duplicate later in the list would never be found.
            super("interstitial");
        }
    }

    public static final class RewardedVideoAdType extends GoogleAdType {
        public static final RewardedVideoAdType INSTANCE = new RewardedVideoAdType();

        private RewardedVideoAdType() {
            super("rewarded_video");
        }
    }

    public static final class RewardedInterstitialAdType extends GoogleAdType {
        public static final RewardedInterstitialAdType INSTANCE = new RewardedInterstitialAdType();

        private RewardedInterstitialAdType() {
            super("rewarded_interstitial");
        }
    }

    public static final class RewardAdType extends GoogleAdType {
        public static final RewardAdType INSTANCE = new RewardAdType();

        private RewardAdType() {
            super("reward");
        }
    }

    public static final class NativeAdType extends GoogleAdType {
        public static final NativeAdType INSTANCE = new NativeAdType();

        private NativeAdType() {
            super("native");
        }
    }

    public static final class BannerAdType extends GoogleAdType {
        public static final BannerAdType INSTANCE = new BannerAdType();

        private BannerAdType() {
            super("banner");
        }
    }

    public static final class SplashAdType extends GoogleAdType {
        public static final SplashAdType INSTANCE = new SplashAdType();

        private SplashAdType() {
            super("splash");
        }
    }

    public static final class NoneAdType extends GoogleAdType {
        public static final NoneAdType INSTANCE = new NoneAdType();

        private NoneAdType() {
            super("none");
        }
    }

    public static final class GoogleAdTypeCompanion extends GoogleAdType {
        public static final GoogleAdTypeCompanion INSTANCE = new GoogleAdTypeCompanion();

        private GoogleAdTypeCompanion() {
            // "companion" is an ordinary key here and is checked last in fromKey's scan.
            super("companion");
        }
    }
}
