/*
 * Static helpers that write already-built dependencies straight into SplashScreenActivity fields,
 * which must therefore be visible within this package.
 */
package melbenex.app.recoverall.ui.splash;

import g9.AnalyticsTracker;

import dagger.MembersInjector;

import melbenex.recoveryapp.local.SharePrefLocal;

public abstract class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  public static void injectSharePrefLocal(SplashScreenActivity instance,
      SharePrefLocal sharePrefLocal) {
    instance.appPreferences = sharePrefLocal;
  }

  public static void injectSecondaryDependency(SplashScreenActivity instance,
      AnalyticsTracker inAppPurchaseManager) {
    // The AnalyticsTracker argument is stored in the field named inAppPurchaseManager.
    instance.inAppPurchaseManager = inAppPurchaseManager;
  }
}
