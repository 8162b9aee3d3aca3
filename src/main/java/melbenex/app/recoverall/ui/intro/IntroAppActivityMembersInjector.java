package melbenex.app.recoverall.ui.intro;

import dagger.MembersInjector;

import melbenex.recoveryapp.local.SharePrefLocal;

import ads.state.GoogleAdManager;
import ads.state.AdManager3;

/**
 * Static setters, each writing one field. A repeated call overwrites the previous value, and null
 * is stored as given.
 */
public abstract class IntroAppActivityMembersInjector implements MembersInjector {
    public static void injectSharePrefLocal(IntroAppActivity instance,
                                            SharePrefLocal sharePrefLocal) {
        instance.sharePrefLocal = sharePrefLocal;
    }

    public static void injectAdsManager(IntroAppActivity instance, GoogleAdManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRemoteConfigManager(IntroAppActivity instance,
                                                 AdManager3 remoteConfigManager) {
        // Writes the given AdManager3 into the remoteConfigRepository field.
        instance.remoteConfigRepository = remoteConfigManager;
    }
}
