/*
 * A closed set of native ad template sizes, each nested subclass being one instance that holds a
 * snake_case key. Companion.fromKey scans a fixed array of all fourteen instances and returns the
 * one whose key equals the input, falling back to SmallCtaRight. The subclasses have private
 * constructors and only their INSTANCE fields create them, so callers can compare results by
 * identity.
 */
package ads.type;

/**
 * Template size of a native ad, read from the remote key "native_template_size".
 */
public abstract class NativeTypeSize {
    public static final Companion companion = new Companion();

    private final String key;

    /**
     * Private, so only the nested classes can extend it and the set stays fixed at the listed
     * subclasses.
     */
    private NativeTypeSize(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Unknown keys give SmallCtaRight. */
        public final NativeTypeSize fromKey(String key) {
            // A new subclass must also be added to this array, or fromKey can never return it. The
            // keys are all distinct, so array order does not change the result. Matching is on the
            // whole string: "medium_cta_right_top" gives MediumCtaRightTop, not MediumCtaRight.
            for (NativeTypeSize type : new NativeTypeSize[]{Medium.INSTANCE, MediumCtaTop.INSTANCE, Small.INSTANCE, SmallCtaTop.INSTANCE, SmallForPopup.INSTANCE, SmallLong.INSTANCE, MediumBig.INSTANCE, MediumCtaTopBig.INSTANCE, SmallLongBig.INSTANCE, SmallCtaTopBig.INSTANCE, SmallBig.INSTANCE, MediumCtaRight.INSTANCE, MediumCtaRightTop.INSTANCE, SmallCtaRight.INSTANCE}) {
                if (type.key.equals(key)) {
                    return type;
                }
            }
            // Reached for null, differently cased or unknown keys; "small_cta_right" is also in
            // the array, so it yields this same instance.
            return SmallCtaRight.INSTANCE;
        }
    }

    public static final class Medium extends NativeTypeSize {
        public static final Medium INSTANCE = new Medium();

        private Medium() {
            // The key is the class name in snake_case; every other subclass follows the same
            // pattern.
            super("medium");
        }
    }

    public static final class MediumCtaTop extends NativeTypeSize {
        public static final MediumCtaTop INSTANCE = new MediumCtaTop();

        private MediumCtaTop() {
            super("medium_cta_top");
        }
    }

    public static final class Small extends NativeTypeSize {
        public static final Small INSTANCE = new Small();

        private Small() {
            super("small");
        }
    }

    public static final class SmallCtaTop extends NativeTypeSize {
        public static final SmallCtaTop INSTANCE = new SmallCtaTop();

        private SmallCtaTop() {
            super("small_cta_top");
        }
    }

    public static final class SmallForPopup extends NativeTypeSize {
        public static final SmallForPopup INSTANCE = new SmallForPopup();

        private SmallForPopup() {
            super("small_for_popup");
        }
    }

    public static final class SmallLong extends NativeTypeSize {
        public static final SmallLong INSTANCE = new SmallLong();

        private SmallLong() {
            super("small_long");
        }
    }

    public static final class MediumBig extends NativeTypeSize {
        public static final MediumBig INSTANCE = new MediumBig();

        private MediumBig() {
            super("medium_big");
        }
    }

    public static final class MediumCtaTopBig extends NativeTypeSize {
        public static final MediumCtaTopBig INSTANCE = new MediumCtaTopBig();

        private MediumCtaTopBig() {
            super("medium_cta_top_big");
        }
    }

    public static final class SmallLongBig extends NativeTypeSize {
        public static final SmallLongBig INSTANCE = new SmallLongBig();

        private SmallLongBig() {
            super("small_long_big");
        }
    }

    public static final class SmallCtaTopBig extends NativeTypeSize {
        public static final SmallCtaTopBig INSTANCE = new SmallCtaTopBig();

        private SmallCtaTopBig() {
            super("small_cta_top_big");
        }
    }

    public static final class SmallBig extends NativeTypeSize {
        public static final SmallBig INSTANCE = new SmallBig();

        private SmallBig() {
            super("small_big");
        }
    }

    public static final class MediumCtaRight extends NativeTypeSize {
        public static final MediumCtaRight INSTANCE = new MediumCtaRight();

        private MediumCtaRight() {
            super("medium_cta_right");
        }
    }

    public static final class MediumCtaRightTop extends NativeTypeSize {
        public static final MediumCtaRightTop INSTANCE = new MediumCtaRightTop();

        private MediumCtaRightTop() {
            super("medium_cta_right_top");
        }
    }

    public static final class SmallCtaRight extends NativeTypeSize {
        public static final SmallCtaRight INSTANCE = new SmallCtaRight();

        private SmallCtaRight() {
            super("small_cta_right");
        }
    }
}
