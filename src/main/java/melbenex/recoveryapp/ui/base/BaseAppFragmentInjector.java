/*
 * Static helpers that each write one supplied dependency straight into a BaseAppFragment field:
 * one for the ad manager, one for the remote config repository and one for shared preferences.
 */
package melbenex.recoveryapp.ui.base;

import dagger.MembersInjector;

import ads.state.GoogleAdManager;
import repository.RemoteConfigRepo;
import melbenex.recoveryapp.local.SharePrefLocal;

public abstract class BaseAppFragmentInjector implements MembersInjector<BaseAppFragment> {
   public static void injectNavigator(BaseAppFragment instance, GoogleAdManager deepLinkNavigator) {
      instance.googleAdManager = deepLinkNavigator;
   }

   public static void injectViewModelFactory(BaseAppFragment instance, RemoteConfigRepo viewModelFactory) {
      instance.remoteConfigRepo = viewModelFactory;
   }

   public static void injectSharedPrefs(BaseAppFragment instance, SharePrefLocal sharedPrefs) {
      instance.sharePrefLocal = sharedPrefs;
   }
}
