package melbenex.app.recoverall.ui.main.recovery;

/**
 * Entry point through which the fragment component fills the injected members of a
 * CompleteRestoreFragment.
 */
public interface CompleteRestoreInjector {
  void inject(CompleteRestoreFragment fragment);
}
