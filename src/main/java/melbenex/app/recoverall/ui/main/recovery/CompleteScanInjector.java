package melbenex.app.recoverall.ui.main.recovery;

/**
 * Entry point through which the fragment component fills the injected members of a
 * CompleteScanFragment.
 */
public interface CompleteScanInjector {
  void inject(CompleteScanFragment fragment);
}
