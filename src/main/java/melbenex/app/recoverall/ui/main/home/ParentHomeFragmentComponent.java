/*
 * Declares the single call that fills a ParentHomeFragment's injected members.
 */
package melbenex.app.recoverall.ui.main.home;

public interface ParentHomeFragmentComponent {
  void inject(ParentHomeFragment parentHomeFragment);
}
