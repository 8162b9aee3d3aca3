/*
 * Injection hook the generated Hilt component exposes for DialogRateApp fragments.
 */
package melbenex.app.recoverall.ui.dialog;

public interface DialogRateListener {
   void onRate(DialogRateApp dialogRateApp);
}
