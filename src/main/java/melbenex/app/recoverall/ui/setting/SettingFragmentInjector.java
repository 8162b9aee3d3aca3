/*
 * Declares the one method a component uses to inject a SettingFragment.
 */
package melbenex.app.recoverall.ui.setting;

public interface SettingFragmentInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
