/*
 * Static setters that copy dependencies into BaseChangeLanguageActivity fields, each assigning
 * directly without a null check. Two setters take a SharePrefLocal but write different fields,
 * appPreferences and sharePrefLocal, so setting one leaves the other unchanged.
 */
package melbenex.app.recoverall.ui.language;

import dagger.MembersInjector;

import melbenex.recoveryapp.admob.GoogleAdmobManager;
import melbenex.recoveryapp.local.SharePrefLocal;

import ads.factory.AdTracker;

import repository.RemoteConfigRepo;

public abstract class BaseChangeLanguageActivityMembersInjector implements MembersInjector {
    /**
     * Stores the GoogleAdmobManager in adsManager.
     */
    public static void injectAdmobManager(BaseChangeLanguageActivity instance,
                                          GoogleAdmobManager admobManager) {
        instance.adsManager = admobManager;
    }

    /**
     * Writes the AdTracker argument into the appExecutors field.
     */
    public static void injectLocaleManager(BaseChangeLanguageActivity instance,
                                           AdTracker localeManager) {
        instance.appExecutors = localeManager;
    }

    /**
     * Fills appPreferences only, not the separate sharePrefLocal field.
     */
    public static void injectSharePrefLocal(BaseChangeLanguageActivity instance,
                                            SharePrefLocal sharePrefLocal) {
        instance.appPreferences = sharePrefLocal;
    }

    /**
     * Stores the RemoteConfigRepo in remoteConfigRepo.
     */
    public static void injectRemoteConfigManager(BaseChangeLanguageActivity instance,
                                                 RemoteConfigRepo remoteConfigManager) {
        instance.remoteConfigRepo = remoteConfigManager;
    }

    /**
     * Fills the sharePrefLocal field only; appPreferences is set by injectSharePrefLocal.
     */
    public static void injectPreferences(BaseChangeLanguageActivity instance,
                                         SharePrefLocal preferences) {
        instance.sharePrefLocal = preferences;
    }
}
