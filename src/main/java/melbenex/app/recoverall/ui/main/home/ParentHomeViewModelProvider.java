/*
 * Returns ParentHomeViewModelModule's name string through checkNotNullFromProvides, which throws
 * if that value is null; get only delegates to the static method.
 */
package melbenex.app.recoverall.ui.main.home;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ParentHomeViewModelProvider implements Provider {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(ParentHomeViewModelModule.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
