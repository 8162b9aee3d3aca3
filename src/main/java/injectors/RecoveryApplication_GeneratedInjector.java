package injectors;

import melbenex.app.recoverall.RecoveryApplication;

/**
 * Entry point through which the application component injects the application's own fields.
 */
public interface RecoveryApplication_GeneratedInjector {
  /**
   * The application component calls this to fill the application's injected fields.
   */
  void injectRecoveryApplication(RecoveryApplication recoveryApplication);
}
