package melbenex.app.recoverall.ui.main.recovery;

/**
 * Entry point through which the fragment component fills the injected members of a
 * CompleteScanFragment.
 */
public interface CompleteScanInjector {
  default void inject(CompleteScanFragment fragment) { injectCompleteScanFragment(fragment); }

  // The fragment component's name for the same injection.
  void injectCompleteScanFragment(CompleteScanFragment fragment);
}
