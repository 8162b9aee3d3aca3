/*
 * Maps a style key string to one of three singleton layout kinds, each with a fixed style name.
 * Callers use the shared Factory instance's fromKey, which compares the key exactly against each
 * singleton's name in turn and returns the default singleton when nothing matches.
 */
package ads.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdLayoutType {
    /**
     * The single shared factory; the null it is built with only selects the public marker
     * constructor.
     */
    public static final Factory factory = new Factory(null);

    private AdLayoutType() {
    }

    /**
     * The marker argument is ignored; this constructor only lets the nested singletons reach the
     * private constructor.
     */
    public AdLayoutType(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Unknown keys fall back to the default layout.
        public final AdLayoutType fromKey(String key) {
            AdLayoutType defaultLayout;
            // A null key is rejected here, before any comparison runs.
            Intrinsics.checkNotNullParameter(key, "key");
            if (Intrinsics.areEqual(key, DefaultLayout.INSTANCE.getStyleName())) {
                return DefaultLayout.INSTANCE;
            }
            // This is the same exact match as the other branches, written as a nullable pick
            // followed by a null test.
            defaultLayout = Intrinsics.areEqual(key, LottieLayout.INSTANCE.getStyleName()) ? LottieLayout.INSTANCE : null;
            if (defaultLayout != null) {
                return defaultLayout;
            }
            // Matching is case-sensitive: "highLight" yields HighLightLayout, while "highlight"
            // falls through to DefaultLayout.
            if (Intrinsics.areEqual(key, HighLightLayout.INSTANCE.getStyleName())) {
                return HighLightLayout.INSTANCE;
            }
            return DefaultLayout.INSTANCE;
        }
    }

    public static final class DefaultLayout extends AdLayoutType {
        /**
         * Each layout is a singleton, so results of fromKey can be compared by identity.
         */
        public static final DefaultLayout INSTANCE = new DefaultLayout();

        private static final String styleName = "default";

        private DefaultLayout() {
            super(null);
        }

        public String getStyleName() {
            return styleName;
        }
    }

    public static final class LottieLayout extends AdLayoutType {
        public static final LottieLayout INSTANCE = new LottieLayout();

        private static final String styleName = "lottie";

        private LottieLayout() {
            super(null);
        }

        public String getStyleName() {
            return styleName;
        }
    }

    public static final class HighLightLayout extends AdLayoutType {
        public static final HighLightLayout INSTANCE = new HighLightLayout();

        private static final String styleName = "highLight";

        private HighLightLayout() {
            super(null);
        }

        public String getStyleName() {
            return styleName;
        }
    }
}
