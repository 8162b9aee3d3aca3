package melbenex.app.recoverall.ui.main.recovery;

/**
 * Entry point through which the fragment component fills the injected members of a
 * RecoveryAppFragment.
 */
public interface RecoveryAppInjector {
  void inject(RecoveryAppFragment fragment);
}
