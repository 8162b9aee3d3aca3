package melbenex.app.recoverall.ui.main.recovery.list;

/**
 * Entry point the fragment's generated component is cast to, so it can inject BaseRecoveryFragment
 * fields.
 */
public interface RecoveryFragmentInjector {
  default void injectRecoveryFragment(BaseRecoveryFragment baseRecoveryFragment) { injectBaseRecoveryFragment(baseRecoveryFragment); }

  // The fragment component's name for the same injection.
  void injectBaseRecoveryFragment(BaseRecoveryFragment baseRecoveryFragment);
}
