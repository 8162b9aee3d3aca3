/*
 * Static setters that copy preferences, ad and remote-config dependencies into IntroAppActivity
 * fields. Each setter assigns without a null check, and the class is used only through its static
 * methods.
 */
package melbenex.app.recoverall.ui.intro;

import dagger.MembersInjector;

import melbenex.recoveryapp.local.SharePrefLocal;

import ads.state.GoogleAdManager;
import repository.RemoteConfigRepo;

public abstract class IntroAppActivityMembersInjector implements MembersInjector {
    public static void injectSharePrefLocal(IntroAppActivity instance,
                                            SharePrefLocal sharePrefLocal) {
        // Writes the SharePrefLocal into the field of the same name.
        instance.sharePrefLocal = sharePrefLocal;
    }

    /**
     * Stores the GoogleAdManager in adsManager; a repeat call overwrites it.
     */
    public static void injectAdsManager(IntroAppActivity instance, GoogleAdManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRemoteConfigManager(IntroAppActivity instance,
                                                 RemoteConfigRepo remoteConfigManager) {
        // Writes the given RemoteConfigRepo into the remoteConfigRepository field.
        instance.remoteConfigRepository = remoteConfigManager;
    }
}
