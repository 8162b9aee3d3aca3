/*
 * Supplies one fixed view model name string through a Dagger provides method; the class holds no
 * state.
 */
package melbenex.app.recoverall.ui.main;

import dagger.Provides;

public final class AppStorageViewModelModule {
  private AppStorageViewModelModule() {}

  @Provides
  public static String getViewModelName() {
    return "melbenex.app.recoverall.ui.main.AppStorageViewModel";
  }
}
