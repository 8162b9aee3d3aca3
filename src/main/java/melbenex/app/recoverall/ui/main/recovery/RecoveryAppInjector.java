package melbenex.app.recoverall.ui.main.recovery;

/**
 * Entry point through which the fragment component fills the injected members of a
 * RecoveryAppFragment.
 */
public interface RecoveryAppInjector {
  default void inject(RecoveryAppFragment fragment) { injectRecoveryAppFragment(fragment); }

  // The fragment component's name for the same injection.
  void injectRecoveryAppFragment(RecoveryAppFragment fragment);
}
