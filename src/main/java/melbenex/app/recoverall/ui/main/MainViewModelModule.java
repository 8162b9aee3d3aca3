/*
 * Supplies one fixed view model name string through a Dagger provides method.
 */
package melbenex.app.recoverall.ui.main;

import dagger.Provides;

public final class MainViewModelModule {
  private MainViewModelModule() {}

  @Provides
  public static String getViewModelName() {
    return "melbenex.app.recoverall.ui.main.MainViewModel";
  }
}
