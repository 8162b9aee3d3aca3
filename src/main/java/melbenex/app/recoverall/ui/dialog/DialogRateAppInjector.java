/*
 * Dagger members-injector helper that stores the given SharePrefLocal into a DialogRateApp's
 * sharePrefLocal field during injection.
 */
package melbenex.app.recoverall.ui.dialog;

import dagger.MembersInjector;

import melbenex.recoveryapp.local.SharePrefLocal;

public abstract class DialogRateAppInjector implements MembersInjector<DialogRateApp> {
   public static void injectSharePrefs(DialogRateApp instance, SharePrefLocal sharePrefLocal) {
      instance.sharePrefLocal = sharePrefLocal;
   }
}
