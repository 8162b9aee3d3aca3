/*
 * Static setters that write an ad manager and a SharePrefLocal into an UninstallActivity's fields;
 * injectConfig sets googleAdManager, and each method simply assigns the value it is given.
 */
package melbenex.app.recoverall.ui.uninstall;

import ads.state.GoogleAdManager;
import dagger.MembersInjector;

import melbenex.recoveryapp.local.SharePrefLocal;

public abstract class UninstallActivity_MembersInjector implements MembersInjector {
    public static void injectConfig(UninstallActivity uninstallActivity, GoogleAdManager adManager2) {
        uninstallActivity.googleAdManager = adManager2;
    }

    public static void injectSharePrefLocal(UninstallActivity uninstallActivity, SharePrefLocal sharePrefLocal) {
        uninstallActivity.sharePrefLocal = sharePrefLocal;
    }
}
