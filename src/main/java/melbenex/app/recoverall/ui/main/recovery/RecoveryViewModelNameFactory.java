package melbenex.app.recoverall.ui.main.recovery;

import c8.b_2;

import javax.inject.Provider;

/**
 * Provider for the view model name; get() calls the module on every request and caches nothing.
 */
public final class RecoveryViewModelNameFactory implements Provider<String> {
  public static String provideViewModelName() {
    return (String) b_2.c(RecoveryViewModelModule.provideViewModelName());
  }

  @Override
  public String get() {
    return provideViewModelName();
  }
}
