/*
 * Declares the injection method Hilt_LanguageActivity calls with the activity.
 */
package melbenex.app.recoverall.ui.language;

public interface LanguageActivityComponent {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
