package openad;

import dagger.MembersInjector;
import melbenex.recoveryapp.admob.GoogleOpenAdManager;
import melbenex.recoveryapp.local.SharePrefLocal;

/**
 * Static setter for the app-open ad manager's injected field.
 */
public abstract class GoogleOpenAdManagerInjector implements MembersInjector<GoogleOpenAdManager> {
  public static void injectSharePrefLocal(GoogleOpenAdManager instance,
      SharePrefLocal sharePrefLocal) {
    instance.sharePrefLocal = sharePrefLocal;
  }
}
