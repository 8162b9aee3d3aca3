/*
 * Declares the single call that fills a MainActivity's injected members.
 */
package melbenex.app.recoverall.ui.main;

public interface MainActivityComponent {
  void inject(MainActivity mainActivity);
}
