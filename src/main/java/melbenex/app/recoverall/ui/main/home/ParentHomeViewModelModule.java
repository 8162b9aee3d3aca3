/*
 * Supplies one fixed view model name string through a Dagger provides method; the class holds no
 * state.
 */
package melbenex.app.recoverall.ui.main.home;

import dagger.Provides;

public final class ParentHomeViewModelModule {
  private ParentHomeViewModelModule() {}

  @Provides
  public static String getViewModelName() {
    return "melbenex.app.recoverall.ui.main.home.ParentHomeViewModel";
  }
}
