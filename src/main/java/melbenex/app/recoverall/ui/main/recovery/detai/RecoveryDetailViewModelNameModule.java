/*
 * Holds one static @Provides method returning a fixed class-name string; the private constructor
 * blocks instantiation.
 */
package melbenex.app.recoverall.ui.main.recovery.detai;

import dagger.Provides;

public final class RecoveryDetailViewModelNameModule {
  private RecoveryDetailViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelName() {
    return "melbenex.app.recoverall.ui.main.recovery.detai.RecoveryDetailViewModel";
  }
}
