/*
 * Provider for RestoredListPagerModule's view-model key; checkNotNullFromProvides throws on null,
 * which the constant literal never is.
 */
package melbenex.app.recoverall.ui.main.restored.list;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RestoredListPagerViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(RestoredListPagerModule.provideViewModelKey());
  }
}
