/*
 * Declares the method Hilt_BaseChangeLanguageActivity calls to inject the activity.
 */
package melbenex.app.recoverall.ui.language;

public interface BaseChangeLanguageActivityComponent {
    void injectBaseChangeLanguageActivity(BaseChangeLanguageActivity activity);
}
