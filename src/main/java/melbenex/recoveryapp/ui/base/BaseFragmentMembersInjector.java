/*
 * Static helpers that each assign one dependency to a BaseFragment field. Two GoogleAdManager
 * fields, adManager and adManager2, are filled by separate methods, so both methods must be called
 * for both fields to be set.
 */
package melbenex.recoveryapp.ui.base;

import dagger.MembersInjector;

import ads.state.AnalyticsManagerRepo;
import ads.state.GoogleAdManager;
import repository.RemoteConfigRepo;
import melbenex.recoveryapp.local.SharePrefLocal;
import ads.factory.AdTracker;

public abstract class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {

  public static void injectAdManager(BaseFragment instance, GoogleAdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectEventTracker(BaseFragment instance, AdTracker eventTracker) {
    instance.adTracker = eventTracker;
  }

  /**
   * Writes adManager2, not adManager, even though it takes the same type as injectAdManager.
   */
  public static void injectNavigator(BaseFragment instance, GoogleAdManager navigator) {
    instance.adManager2 = navigator;
  }

  public static void injectViewModelFactory(BaseFragment instance, RemoteConfigRepo viewModelFactory) {
    instance.remoteConfigRepo = viewModelFactory;
  }

  public static void injectSharedPrefs(BaseFragment instance, SharePrefLocal sharedPrefs) {
    instance.sharePrefLocal = sharedPrefs;
  }
}
