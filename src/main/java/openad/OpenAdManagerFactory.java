/*
 * Static factory that passes its three arguments straight to the GoogleOpenAdManager constructor
 * and returns the new instance.
 */
package openad;

import android.content.Context;

import ads.state.GoogleAdManager;
import repository.RemoteConfigRepo;
import melbenex.recoveryapp.admob.GoogleOpenAdManager;

/**
 * Builds the app-open ad manager from its constructor's dependencies.
 */
public final class OpenAdManagerFactory {
  /**
   * The constructor is private, so the class is never instantiated.
   */
  private OpenAdManagerFactory() {
  }

  public static GoogleOpenAdManager create(GoogleAdManager adManager, Context context,
      RemoteConfigRepo remoteConfigRepo) {
    return new GoogleOpenAdManager(adManager, context, remoteConfigRepo);
  }
}
