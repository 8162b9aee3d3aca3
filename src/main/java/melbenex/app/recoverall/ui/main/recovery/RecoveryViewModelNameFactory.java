/*
 * Provider for that name string: each get() calls the module method, and checkNotNullFromProvides
 * throws if it returned null.
 */
package melbenex.app.recoverall.ui.main.recovery;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveryViewModelNameFactory implements Provider<String> {
  public static String provideViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(RecoveryViewModelModule.provideViewModelName());
  }

  @Override
  public String get() {
    return provideViewModelName();
  }
}
