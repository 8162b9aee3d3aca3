package melbenex.app.recoverall.ui.main.recovery;

/**
 * Entry point through which the fragment component fills the injected members of a
 * CompleteRestoreFragment.
 */
public interface CompleteRestoreInjector {
  default void inject(CompleteRestoreFragment fragment) { injectCompleteRestoreFragment(fragment); }

  // The fragment component's name for the same injection.
  void injectCompleteRestoreFragment(CompleteRestoreFragment fragment);
}
