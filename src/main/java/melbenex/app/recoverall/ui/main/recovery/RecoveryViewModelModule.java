/*
 * Holds a static Dagger @Provides method that supplies the recovery ViewModel's fully qualified
 * class name as a String; the class is never instantiated.
 */
package melbenex.app.recoverall.ui.main.recovery;

import dagger.Provides;

public final class RecoveryViewModelModule {
  private RecoveryViewModelModule() {
  }

  @Provides
  public static String provideViewModelName() {
    return "melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel";
  }
}
