/*
 * Declares the method Hilt_SettingLanguageActivity calls to inject the activity.
 */
package melbenex.app.recoverall.ui.language;

public interface SettingLanguageActivityComponent {
    void injectSettingLanguageActivity(SettingLanguageActivity settingLanguageActivity);
}
