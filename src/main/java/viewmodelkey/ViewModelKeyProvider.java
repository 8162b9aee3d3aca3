/*
 * Supplies a fixed view-model key, a class-name string; get delegates to the static
 * getViewModelKey, so both return it.
 */
package viewmodelkey;

import javax.inject.Provider;

/**
 * Provider for the restored-files container view-model key.
 */
public final class ViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return "melbenex.app.recoverall.ui.main.restored.RestoredAppViewModel";
  }
}
