package melbenex.app.recoverall.ui.main.recovery.list;

/**
 * Entry point the fragment's generated component is cast to, so it can inject BaseRecoveryFragment
 * fields.
 */
public interface RecoveryFragmentInjector {
  void injectRecoveryFragment(BaseRecoveryFragment baseRecoveryFragment);
}
