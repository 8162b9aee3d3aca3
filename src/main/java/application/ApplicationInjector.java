/*
 * Writes the application's three injected fields, one setter per field. Each setter assigns the
 * field directly, so those fields on RecoveryApplication must be public for code in this package
 * to reach them.
 */
package application;

import repository.RemoteConfigRepo;
import dagger.MembersInjector;
import melbenex.app.recoverall.RecoveryApplication;
import melbenex.recoveryapp.admob.GoogleOpenAdManager;
import melbenex.recoveryapp.local.SharePrefLocal;

/**
 * Static setters that write the application's injected fields.
 */
public abstract class ApplicationInjector implements MembersInjector<RecoveryApplication> {
  /**
   * Plain assignment: a second call replaces the earlier value, and null is stored as given.
   */
  public static void injectSharePrefLocal(RecoveryApplication instance,
      SharePrefLocal sharePrefLocal) {
    instance.sharePrefLocal = sharePrefLocal;
  }

  public static void injectRemoteConfigRepo(RecoveryApplication instance,
      RemoteConfigRepo remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }

  public static void injectGoogleOpenAdManager(RecoveryApplication instance,
      GoogleOpenAdManager googleOpenAdManager) {
    instance.googleOpenAdManager = googleOpenAdManager;
  }
}
