/*
 * Static setters that write dependencies into the fields of an IapPremiumVnActivity. Each setter
 * copies its argument straight into one field without checking for null, and calling it again
 * overwrites the field. This file's billing setter targets analyticsManagerRepo, whereas the
 * IapPremiumActivity setter writes analyticsManager. The class is abstract with only static
 * members, so it is used without an instance.
 */
package melbenex.app.recoverall.ui.iap;

import dagger.MembersInjector;

import melbenex.recoveryapp.admob.GoogleAdmobManager;
import melbenex.recoveryapp.local.SharePrefLocal;
import melbenex.recoveryapp.util.NetworkConnectionManager;

import g9.AnalyticsTracker;

import ads.state.AnalyticsManagerRepo;
import repository.RemoteConfigRepo;

public abstract class IapPremiumVnActivityMembersInjector implements MembersInjector {
    /**
     * Puts the GoogleAdmobManager into the activity's adsManager field.
     */
    public static void injectAdmobManager(IapPremiumVnActivity instance,
                                          GoogleAdmobManager admobManager) {
        instance.adsManager = admobManager;
    }

    /**
     * Writes the given AnalyticsManagerRepo into the analyticsManagerRepo field.
     */
    public static void injectBillingManager(IapPremiumVnActivity instance,
                                            AnalyticsManagerRepo billingManager) {
        instance.analyticsManagerRepo = billingManager;
    }

    /**
     * Stores the SharePrefLocal in appPreferences; a null argument is stored as is.
     */
    public static void injectSharePrefLocal(IapPremiumVnActivity instance,
                                            SharePrefLocal sharePrefLocal) {
        instance.appPreferences = sharePrefLocal;
    }

    /**
     * Writes the AnalyticsTracker argument into the inAppPurchaseManager field.
     */
    public static void injectAnalyticsTracker(IapPremiumVnActivity instance,
                                              AnalyticsTracker analyticsTracker) {
        instance.inAppPurchaseManager = analyticsTracker;
    }

    /**
     * Copies the NetworkConnectionManager into the matching field; a repeated call replaces the
     * earlier one.
     */
    public static void injectNetworkConnectionManager(IapPremiumVnActivity instance,
                                                      NetworkConnectionManager networkConnectionManager) {
        instance.networkConnectionManager = networkConnectionManager;
    }

    /**
     * Writes the given RemoteConfigRepo into the remoteConfigRepository field.
     */
    public static void injectRemoteConfigManager(IapPremiumVnActivity instance,
                                                 RemoteConfigRepo remoteConfigManager) {
        instance.remoteConfigRepository = remoteConfigManager;
    }
}
