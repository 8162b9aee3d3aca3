package melbenex.app.recoverall.ui.setting;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParentSettingViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveParentSettingViewModelName();
  }

  public static String resolveParentSettingViewModelName() {
    // The provided value passes through Preconditions.checkNotNullFromProvides before being
    // returned as a String.
    return (String) Preconditions.checkNotNullFromProvides(ParentSettingViewModelNameModule.provideParentSettingViewModelName());
  }
}
