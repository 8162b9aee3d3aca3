package openad;

import android.content.Context;

import ads.state.GoogleAdManager;
import ads.state.AdManager3;
import melbenex.recoveryapp.admob.GoogleOpenAdManager;

/**
 * Builds the app-open ad manager from its constructor's dependencies.
 */
public final class OpenAdManagerFactory {
  private OpenAdManagerFactory() {
  }

  public static GoogleOpenAdManager create(GoogleAdManager adManager, Context context,
      AdManager3 remoteConfigRepo) {
    return new GoogleOpenAdManager(adManager, context, remoteConfigRepo);
  }
}
