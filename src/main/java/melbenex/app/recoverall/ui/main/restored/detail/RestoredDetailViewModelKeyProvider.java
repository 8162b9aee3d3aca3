/*
 * Provider that returns RestoredDetailModule's view-model key after checkNotNullFromProvides
 * confirms it is non-null, which the constant literal always is.
 */
package melbenex.app.recoverall.ui.main.restored.detail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RestoredDetailViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(RestoredDetailModule.provideViewModelKey());
  }
}
