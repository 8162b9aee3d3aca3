package openad;

import android.content.Context;

import ads.state.AdManager2;
import repository.RemoteConfigRepo;
import melbenex.recoveryapp.admob.GoogleOpenAdManager;

/**
 * Builds the app-open ad manager from its constructor's dependencies.
 */
public final class OpenAdManagerFactory {
  private OpenAdManagerFactory() {
  }

  public static GoogleOpenAdManager create(AdManager2 adManager, Context context,
      RemoteConfigRepo remoteConfigRepo) {
    return new GoogleOpenAdManager(adManager, context, remoteConfigRepo);
  }
}
