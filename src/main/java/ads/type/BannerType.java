/*
 * A closed set of banner sizes: each nested subclass is a single instance carrying its key string,
 * and Companion.fromKey turns a stored key back into that instance.
 */
package ads.type;

/**
 * Size of a banner ad, read from the remote key "banner_type".
 */
public abstract class BannerType {
    public static final Companion companion = new Companion();

    private final String key;

    private BannerType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Unknown keys give Adaptive. */
        public final BannerType fromKey(String key) {
            // Matching is exact and case-sensitive, and a null key matches nothing since
            // equals(null) is false; e.g. "Standard" falls through to Adaptive.
            for (BannerType type : new BannerType[]{Adaptive.INSTANCE, Standard.INSTANCE}) {
                if (type.key.equals(key)) {
                    return type;
                }
            }
            return Adaptive.INSTANCE;
        }
    }

    public static final class Adaptive extends BannerType {
        public static final Adaptive INSTANCE = new Adaptive();

        private Adaptive() {
            super("adaptive");
        }
    }

    public static final class Standard extends BannerType {
        public static final Standard INSTANCE = new Standard();

        private Standard() {
            super("standard");
        }
    }
}
