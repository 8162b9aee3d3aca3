/*
 * Static setters, each copying one dependency into a field of an IapPremiumActivity. Every setter
 * assigns directly without a null check, so a null argument leaves that field null. The fields
 * must be reachable from this package, because the setters write them with no accessor. The class
 * is abstract and holds only static methods, so callers use it without an instance.
 */
package melbenex.app.recoverall.ui.iap;

import dagger.MembersInjector;

import melbenex.recoveryapp.admob.GoogleAdmobManager;
import melbenex.recoveryapp.local.SharePrefLocal;
import melbenex.recoveryapp.util.NetworkConnectionManager;

import g9.AnalyticsTracker;

import ads.state.AnalyticsManagerRepo;
import repository.RemoteConfigRepo;

public abstract class IapPremiumActivityMembersInjector implements MembersInjector {
    /**
     * Stores the GoogleAdmobManager in the activity's adsManager field, replacing any earlier
     * value.
     */
    public static void injectAdmobManager(IapPremiumActivity instance,
                                          GoogleAdmobManager admobManager) {
        instance.adsManager = admobManager;
    }

    /**
     * Writes the given AnalyticsManagerRepo into the analyticsManager field.
     */
    public static void injectBillingManager(IapPremiumActivity instance,
                                            AnalyticsManagerRepo billingManager) {
        instance.analyticsManager = billingManager;
    }

    /**
     * Writes the shared preferences wrapper into appPreferences.
     */
    public static void injectSharePrefLocal(IapPremiumActivity instance,
                                            SharePrefLocal sharePrefLocal) {
        instance.appPreferences = sharePrefLocal;
    }

    /**
     * Stores the AnalyticsTracker argument in the inAppPurchaseManager field.
     */
    public static void injectAnalyticsTracker(IapPremiumActivity instance,
                                              AnalyticsTracker analyticsTracker) {
        instance.inAppPurchaseManager = analyticsTracker;
    }

    /**
     * Writes the NetworkConnectionManager into the field of the same name, overwriting any prior
     * value.
     */
    public static void injectNetworkConnectionManager(IapPremiumActivity instance,
                                                      NetworkConnectionManager networkConnectionManager) {
        instance.networkConnectionManager = networkConnectionManager;
    }

    public static void injectRemoteConfigManager(IapPremiumActivity instance,
                                                 RemoteConfigRepo remoteConfigManager) {
        // Writes the given RemoteConfigRepo into the remoteConfigRepository field.
        instance.remoteConfigRepository = remoteConfigManager;
    }
}
