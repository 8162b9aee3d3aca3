/*
 * Provides ParentSettingViewModel's fully qualified class name as a String from a static method;
 * the private constructor blocks instances.
 */
package melbenex.app.recoverall.ui.setting;

import dagger.Provides;

public final class ParentSettingViewModelNameModule {
  @Provides
  public static String provideParentSettingViewModelName() {
    return "melbenex.app.recoverall.ui.setting.ParentSettingViewModel";
  }

  private ParentSettingViewModelNameModule() {
  }
}
