/*
 * Declares the one method a component uses to inject a TransActivity.
 */
package melbenex.app.recoverall.ui.permission;

public interface TransActivityInjector {
  void injectTransActivity(TransActivity transActivity);
}
