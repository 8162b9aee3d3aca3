/*
 * Declares the single call that fills a HomeFragment's injected members.
 */
package melbenex.app.recoverall.ui.main.home;

public interface HomeFragmentComponent {
  void inject(HomeFragment homeFragment);
}
