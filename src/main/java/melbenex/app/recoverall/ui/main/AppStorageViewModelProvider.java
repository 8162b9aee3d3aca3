/*
 * Returns AppStorageViewModelModule's name string through checkNotNullFromProvides, which throws
 * if that value is null; get only delegates to the static method.
 */
package melbenex.app.recoverall.ui.main;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppStorageViewModelProvider implements Provider {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(AppStorageViewModelModule.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
