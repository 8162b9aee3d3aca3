package melbenex.app.recoverall.ui.base;

import dagger.MembersInjector;

import ads.state.GoogleAdManager;
import repository.RemoteConfigRepo;
import melbenex.recoveryapp.admob.GoogleOpenAdManager;
import melbenex.recoveryapp.local.SharePrefLocal;
import ads.factory.AdTracker;

/**
 * Field setters used by the injection framework; each writes straight into a field of
 * BaseSimpleActivity, so these must stay in the same package as that class.
 */
public abstract class BaseSimpleActivityInjector implements MembersInjector<BaseSimpleActivity> {
   public static void injectAnalytics(BaseSimpleActivity instance, AdTracker adTracker) {
      instance.adTracker = adTracker;
   }

   /**
    * Method names do not match the types they set: this one sets googleAdManager from an
    * GoogleAdManager.
    */
   public static void injectViewModel(BaseSimpleActivity instance, GoogleAdManager googleAdManager) {
      instance.googleAdManager = googleAdManager;
   }

   public static void injectAdManager(BaseSimpleActivity instance, GoogleOpenAdManager googleOpenAdManager) {
      instance.googleOpenAdManager = googleOpenAdManager;
   }

   /**
    * Sets remoteConfigRepo from a RemoteConfigRepo; the parameter type, not the method name, decides
    * what is stored.
    */
   public static void injectRemoteConfig(BaseSimpleActivity instance, RemoteConfigRepo remoteConfigRepo) {
      instance.remoteConfigRepo = remoteConfigRepo;
   }

   public static void injectSharePrefs(BaseSimpleActivity instance, SharePrefLocal sharePrefLocal) {
      instance.sharePrefLocal = sharePrefLocal;
   }
}
