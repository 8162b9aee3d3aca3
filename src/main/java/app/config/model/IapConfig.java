/*
 * Immutable premium-upgrade settings: several display flags, a timeWaitToShowClose value and a
 * comma-separated country string. The string is stored raw and re-parsed by
 * getDisableByCountryList on every call, which builds a new ArrayList of trimmed entries each
 * time. Value equality and hashing cover all seven fields.
 */
package app.config.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class IapConfig {
    private final boolean showUpgradePremium;
    private final boolean showUpgradePremiumFromListScanCompleted;
    private final boolean showUpgradePremiumOnlyOnceFirstTimeOpenApp;
    private final String upgradePremiumDisableByCountry;
    private final boolean showDaysCountFreeTrial;
    private final boolean showUpgradePremiumUiVn;
    /**
     * Stored as passed, with no unit conversion or range check.
     */
    private final long timeWaitToShowClose;

    public final long getTimeWaitToShowClose() {
        return this.timeWaitToShowClose;
    }

    /**
     * Returns the raw string; getDisableByCountryList gives the split form.
     */
    public final String getUpgradePremiumDisableByCountry() {
        return this.upgradePremiumDisableByCountry;
    }

    public final boolean getShowDaysCountFreeTrial() {
        return this.showDaysCountFreeTrial;
    }

    public final boolean getShowUpgradePremium() {
        return this.showUpgradePremium;
    }

    public final boolean getShowUpgradePremiumFromListScanCompleted() {
        return this.showUpgradePremiumFromListScanCompleted;
    }

    public final boolean getShowUpgradePremiumOnlyOnceFirstTimeOpenApp() {
        return this.showUpgradePremiumOnlyOnceFirstTimeOpenApp;
    }

    public final boolean getShowUpgradePremiumUiVn() {
        return this.showUpgradePremiumUiVn;
    }

    public IapConfig(boolean showUpgradePremium, boolean showUpgradePremiumFromListScanCompleted, boolean showUpgradePremiumOnlyOnceFirstTimeOpenApp, String upgradePremiumDisableByCountry, boolean showDaysCountFreeTrial, boolean showUpgradePremiumUiVn, long timeWaitToShowClose) {
        Intrinsics.checkNotNullParameter(upgradePremiumDisableByCountry, "upgradePremiumDisableByCountry");
        this.showUpgradePremium = showUpgradePremium;
        this.showUpgradePremiumFromListScanCompleted = showUpgradePremiumFromListScanCompleted;
        this.showUpgradePremiumOnlyOnceFirstTimeOpenApp = showUpgradePremiumOnlyOnceFirstTimeOpenApp;
        this.upgradePremiumDisableByCountry = upgradePremiumDisableByCountry;
        this.showDaysCountFreeTrial = showDaysCountFreeTrial;
        this.showUpgradePremiumUiVn = showUpgradePremiumUiVn;
        this.timeWaitToShowClose = timeWaitToShowClose;
    }

    /**
     * Strips at most one trailing comma, splits on ',' and trims each piece. For example, "VN,
     * US," drops its last comma to become "VN, US" and yields [VN, US]. "VN,US" has no trailing
     * comma and yields the same list. "VN,," loses only one comma and yields [VN, ""].
     */
    public final List<String> getDisableByCountryList() {
        CharSequence str = this.upgradePremiumDisableByCountry;
        // index of the last ',' or -1
        int length = str.length() + -1;
        while (true) {
            if (length < 0) {
                length = -1;
                break;
            }
            // Stops at the first comma met from the end, which is the last comma in the string.
            if (str.charAt(length) == ',') {
                break;
            }
            length--;
        }
        // drop a trailing comma
        String countries;
        // True only when the last comma is the final character, or when the string is empty (both
        // sides are then -1). The inner -1 test keeps substring(0, -1), which would throw, from
        // running in the empty case.
        if (length == this.upgradePremiumDisableByCountry.length() + -1) {
            countries = this.upgradePremiumDisableByCountry;
            if (length != -1) {
                countries = countries.substring(0, length);
                Intrinsics.checkNotNullExpressionValue(countries, "substring(...)");
            }
        } else {
            // A comma followed by spaces does not count as trailing, so "VN, " keeps its comma and
            // ends as [VN, ""] after trimming.
            countries = this.upgradePremiumDisableByCountry;
        }
        // split with limit 0 keeps every piece, including empty ones, so an empty input gives a
        // single empty entry.
        Iterable<String> parts = StringsKt.split(countries, new String[]{","}, false, 0);
        // collectionSizeOrDefault sizes the list from parts when parts is a Collection; otherwise
        // the initial capacity is 10.
        List<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            // trim removes leading and trailing whitespace, so " US" becomes "US".
            result.add(StringsKt.trim((CharSequence) part).toString());
        }
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IapConfig)) {
            return false;
        }
        IapConfig that = (IapConfig) other;
        if (this.showUpgradePremium != that.showUpgradePremium) {
            return false;
        }
        if (this.showUpgradePremiumFromListScanCompleted != that.showUpgradePremiumFromListScanCompleted) {
            return false;
        }
        if (this.showUpgradePremiumOnlyOnceFirstTimeOpenApp != that.showUpgradePremiumOnlyOnceFirstTimeOpenApp) {
            return false;
        }
        // The raw country string is compared here, so "VN,US" and "VN, US," count as different
        // even though both parse to the same list.
        if (!Intrinsics.areEqual(this.upgradePremiumDisableByCountry, that.upgradePremiumDisableByCountry)) {
            return false;
        }
        if (this.showDaysCountFreeTrial != that.showDaysCountFreeTrial) {
            return false;
        }
        if (this.showUpgradePremiumUiVn != that.showUpgradePremiumUiVn) {
            return false;
        }
        if (this.timeWaitToShowClose != that.timeWaitToShowClose) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.showUpgradePremium ? 1 : 0;
        result = result * 31 + (this.showUpgradePremiumFromListScanCompleted ? 1 : 0);
        result = result * 31 + (this.showUpgradePremiumOnlyOnceFirstTimeOpenApp ? 1 : 0);
        result = result * 31 + this.upgradePremiumDisableByCountry.hashCode();
        result = result * 31 + (this.showDaysCountFreeTrial ? 1 : 0);
        result = result * 31 + (this.showUpgradePremiumUiVn ? 1 : 0);
        // timeWaitToShowClose joins last through Long.hashCode, which mixes its upper and lower 32
        // bits.
        return (result * 31) + Long.hashCode(this.timeWaitToShowClose);
    }

    public String toString() {
        return "IapConfigModel(isShowUpgradePremium=" + this.showUpgradePremium + ", isShowUpgradePremiumFromListScanCompleted=" + this.showUpgradePremiumFromListScanCompleted + ", isShowUpgradePremiumOnlyOnceFirstTimeOpenApp=" + this.showUpgradePremiumOnlyOnceFirstTimeOpenApp + ", upgradePremiumDisableByCountry=" + this.upgradePremiumDisableByCountry + ", isShowDaysCountFreeTrial=" + this.showDaysCountFreeTrial + ", isShowUpgradePremiumUiVn=" + this.showUpgradePremiumUiVn + ", timeWaitToShowClose=" + this.timeWaitToShowClose + ")";
    }
}
