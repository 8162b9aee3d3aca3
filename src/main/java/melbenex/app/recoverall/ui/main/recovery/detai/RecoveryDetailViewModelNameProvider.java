/*
 * get delegates to a static method that returns the module's string after a non-null check, which
 * throws on null.
 */
package melbenex.app.recoverall.ui.main.recovery.detai;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RecoveryDetailViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelName();
  }

  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(RecoveryDetailViewModelNameModule.provideViewModelName());
  }
}
