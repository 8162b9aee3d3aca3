/*
 * Three static helpers each store one dependency directly in a MainActivity field, so those fields
 * must be visible from this package. Each call overwrites the field with whatever value is passed,
 * with no checks.
 */
package melbenex.app.recoverall.ui.main;

import dagger.MembersInjector;

import ads.state.GoogleAdManager;
import repository.RemoteConfigRepo;
import melbenex.recoveryapp.local.SharePrefLocal;

public abstract class MainActivityMembersInjector
    implements MembersInjector {
  public static void injectSettingsHelper(MainActivity instance,
      GoogleAdManager settingsHelper) {
    instance.googleAdManager = settingsHelper;
  }

  public static void injectSecondaryHelper(MainActivity instance,
      RemoteConfigRepo secondaryHelper) {
    instance.remoteConfigRepo = secondaryHelper;
  }

  public static void injectSharePrefLocal(MainActivity instance, SharePrefLocal sharePrefLocal) {
    instance.sharePrefLocal = sharePrefLocal;
  }
}
