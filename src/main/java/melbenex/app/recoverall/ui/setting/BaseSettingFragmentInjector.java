/*
 * Declares the one method a component uses to inject a BaseSettingFragment.
 */
package melbenex.app.recoverall.ui.setting;

public interface BaseSettingFragmentInjector {
  void injectBaseSettingFragment(BaseSettingFragment baseSettingFragment);
}
