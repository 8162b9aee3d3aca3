/*
 * Carries the app-wide switches as one immutable value: nine booleans, one long delay and the
 * AdLayoutType chosen for the start-scan view. Values are fixed at construction, where only the
 * layout type is null-checked, and are read back through getters. isDefaultScanViewType compares
 * that layout with the HighLightLayout singleton. equals and hashCode cover all eleven instance
 * fields in declaration order, so two instances built from the same settings behave as equal keys.
 */
package app.config.model;

import ads.state.AdLayoutType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllConfigApp {
    /**
     * Shared static instance of the member-less Companion class, built through its marker
     * constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean displayLanguageAndIntroScreen;
    private final boolean hideNavigationBar;
    private final boolean displayIntroApp;
    /**
     * Stored exactly as passed, with no unit conversion or range check, so a negative value is
     * kept.
     */
    private final long timeDelayCalculateAllFile;
    private final AdLayoutType startScanViewType;
    private final boolean enableFilterScanRecovery;
    private final boolean displayPopupConfirmAlbumNotScan;
    private final boolean displayFolderHidden;
    private final boolean enableSelectAll;
    private final boolean languageItemBorder;
    private final boolean showPermissionPolicyAndroid11;

    public final boolean getDisplayFolderHidden() {
        return this.displayFolderHidden;
    }

    public final boolean getDisplayIntroApp() {
        return this.displayIntroApp;
    }

    public final boolean getDisplayLanguageAndIntroScreen() {
        return this.displayLanguageAndIntroScreen;
    }

    public final boolean getDisplayPopupConfirmAlbumNotScan() {
        return this.displayPopupConfirmAlbumNotScan;
    }

    public final boolean getEnableFilterScanRecovery() {
        return this.enableFilterScanRecovery;
    }

    public final boolean getEnableSelectAll() {
        return this.enableSelectAll;
    }

    public final boolean getHideNavigationBar() {
        return this.hideNavigationBar;
    }

    public final boolean getLanguageItemBorder() {
        return this.languageItemBorder;
    }

    public final boolean getShowPermissionPolicyAndroid11() {
        return this.showPermissionPolicyAndroid11;
    }

    public final AdLayoutType getStartScanViewType() {
        return this.startScanViewType;
    }

    public final long getTimeDelayCalculateAllFile() {
        return this.timeDelayCalculateAllFile;
    }

    /**
     * Returns true whatever the field values are.
     */
    public final boolean isAlwaysTrue() {
        return true;
    }

    /**
     * Intrinsics.areEqual is a null-tolerant equals, so the result follows AdLayoutType.equals
     * against the HighLightLayout singleton.
     */
    public final boolean isDefaultScanViewType() {
        return Intrinsics.areEqual(this.startScanViewType, AdLayoutType.HighLightLayout.INSTANCE);
    }

    public AllConfigApp(boolean displayLanguageAndIntroScreen, boolean hideNavigationBar, boolean displayIntroApp, long timeDelayCalculateAllFile, AdLayoutType startScanViewType, boolean enableFilterScanRecovery, boolean displayPopupConfirmAlbumNotScan, boolean displayFolderHidden, boolean enableSelectAll, boolean languageItemBorder, boolean showPermissionPolicyAndroid11) {
        // Only the reference parameter needs a check; a null layout fails here before any field is
        // set.
        Intrinsics.checkNotNullParameter(startScanViewType, "startScanViewType");
        this.displayLanguageAndIntroScreen = displayLanguageAndIntroScreen;
        this.hideNavigationBar = hideNavigationBar;
        this.displayIntroApp = displayIntroApp;
        this.timeDelayCalculateAllFile = timeDelayCalculateAllFile;
        this.startScanViewType = startScanViewType;
        this.enableFilterScanRecovery = enableFilterScanRecovery;
        this.displayPopupConfirmAlbumNotScan = displayPopupConfirmAlbumNotScan;
        this.displayFolderHidden = displayFolderHidden;
        this.enableSelectAll = enableSelectAll;
        this.languageItemBorder = languageItemBorder;
        this.showPermissionPolicyAndroid11 = showPermissionPolicyAndroid11;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; it only gives a public path to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllConfigApp)) {
            return false;
        }
        AllConfigApp that = (AllConfigApp) other;
        if (this.displayLanguageAndIntroScreen != that.displayLanguageAndIntroScreen) {
            return false;
        }
        if (this.hideNavigationBar != that.hideNavigationBar) {
            return false;
        }
        if (this.displayIntroApp != that.displayIntroApp) {
            return false;
        }
        if (this.timeDelayCalculateAllFile != that.timeDelayCalculateAllFile) {
            return false;
        }
        // The layout type is the only field compared with equals rather than with ==.
        if (!Intrinsics.areEqual(this.startScanViewType, that.startScanViewType)) {
            return false;
        }
        if (this.enableFilterScanRecovery != that.enableFilterScanRecovery) {
            return false;
        }
        if (this.displayPopupConfirmAlbumNotScan != that.displayPopupConfirmAlbumNotScan) {
            return false;
        }
        if (this.displayFolderHidden != that.displayFolderHidden) {
            return false;
        }
        if (this.enableSelectAll != that.enableSelectAll) {
            return false;
        }
        if (this.languageItemBorder != that.languageItemBorder) {
            return false;
        }
        if (this.showPermissionPolicyAndroid11 != that.showPermissionPolicyAndroid11) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is folded in as result * 31 + its hash, with booleans counting 1 or 0. With
        // only the first flag true, a delay of 0 and a layout hash h, the steps give 1, 31, 961,
        // 29791 and then 923521 + h. The six trailing false flags then multiply that by 31 six
        // times, and int overflow wraps silently.
        int result = this.displayLanguageAndIntroScreen ? 1 : 0;
        result = result * 31 + (this.hideNavigationBar ? 1 : 0);
        result = result * 31 + (this.displayIntroApp ? 1 : 0);
        // Long.hashCode is (int)(v ^ (v >>> 32)), so a small delay such as 1500 contributes
        // exactly 1500.
        result = result * 31 + Long.hashCode(this.timeDelayCalculateAllFile);
        result = result * 31 + this.startScanViewType.hashCode();
        result = result * 31 + (this.enableFilterScanRecovery ? 1 : 0);
        result = result * 31 + (this.displayPopupConfirmAlbumNotScan ? 1 : 0);
        result = result * 31 + (this.displayFolderHidden ? 1 : 0);
        result = result * 31 + (this.enableSelectAll ? 1 : 0);
        result = result * 31 + (this.languageItemBorder ? 1 : 0);
        result = result * 31 + (this.showPermissionPolicyAndroid11 ? 1 : 0);
        return result;
    }

    public String toString() {
        // The labels differ from the field names (for example isHideNavigationBar for
        // hideNavigationBar), and the type shows as AllConfigAppModel, so log searches must use
        // these labels.
        return "AllConfigAppModel(isDisplayLanguageAndIntroScreen=" + this.displayLanguageAndIntroScreen + ", isHideNavigationBar=" + this.hideNavigationBar + ", isDisplayIntroApp=" + this.displayIntroApp + ", timeDelayCalculateAllFile=" + this.timeDelayCalculateAllFile + ", startScanViewType=" + this.startScanViewType + ", isEnableFilterScanRecovery=" + this.enableFilterScanRecovery + ", isDisplayPopupConfirmAlbumNotScan=" + this.displayPopupConfirmAlbumNotScan + ", isDisplayFolderHidden=" + this.displayFolderHidden + ", isEnableSelectAll=" + this.enableSelectAll + ", isLanguageItemBorder=" + this.languageItemBorder + ", isShowPermissionPolicyAndroid11=" + this.showPermissionPolicyAndroid11 + ")";
    }
}
