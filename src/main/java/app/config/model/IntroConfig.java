/*
 * Immutable intro-screen settings: a skip-button flag and one native-ad flag for each of three
 * pages, all four of which are compared and hashed.
 */
package app.config.model;

public final class IntroConfig {
    private final boolean enableButtonSkip;
    private final boolean showNativeAdPage1;
    private final boolean showNativeAdPage2;
    private final boolean showNativeAdPage3;

    public final boolean getEnableButtonSkip() {
        return this.enableButtonSkip;
    }

    /**
     * Flags exist for pages 1 to 3 only.
     */
    public final boolean getShowNativeAdPage1() {
        return this.showNativeAdPage1;
    }

    public final boolean getShowNativeAdPage2() {
        return this.showNativeAdPage2;
    }

    public final boolean getShowNativeAdPage3() {
        return this.showNativeAdPage3;
    }

    public IntroConfig(boolean enableButtonSkip, boolean showNativeAdPage1, boolean showNativeAdPage2, boolean showNativeAdPage3) {
        this.enableButtonSkip = enableButtonSkip;
        this.showNativeAdPage1 = showNativeAdPage1;
        this.showNativeAdPage2 = showNativeAdPage2;
        this.showNativeAdPage3 = showNativeAdPage3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroConfig)) {
            return false;
        }
        // Flags are compared in declaration order, and the first mismatch returns false.
        IntroConfig that = (IntroConfig) other;
        if (this.enableButtonSkip != that.enableButtonSkip) {
            return false;
        }
        if (this.showNativeAdPage1 != that.showNativeAdPage1) {
            return false;
        }
        if (this.showNativeAdPage2 != that.showNativeAdPage2) {
            return false;
        }
        if (this.showNativeAdPage3 != that.showNativeAdPage3) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Works as a base-31 number whose digits are 0 or 1: skip * 29791 + page1 * 961 + page2 *
        // 31 + page3. All true gives 29791 + 961 + 31 + 1 = 30784, and page3 alone gives 1. Each
        // of the sixteen combinations therefore hashes differently.
        int result = this.enableButtonSkip ? 1 : 0;
        result = result * 31 + (this.showNativeAdPage1 ? 1 : 0);
        result = result * 31 + (this.showNativeAdPage2 ? 1 : 0);
        return result * 31 + (this.showNativeAdPage3 ? 1 : 0);
    }

    public String toString() {
        // Labelled IntroConfigModel, not the class name.
        return "IntroConfigModel(enableButtonSkip=" + this.enableButtonSkip + ", showNativeAdPage1=" + this.showNativeAdPage1 + ", showNativeAdPage2=" + this.showNativeAdPage2 + ", showNativeAdPage3=" + this.showNativeAdPage3 + ")";
    }
}
