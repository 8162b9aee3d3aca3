/*
 * Declares the injection method Hilt_IntroAppActivity calls with the activity.
 */
package melbenex.app.recoverall.ui.intro;

public interface IntroAppActivityComponent {
    void injectIntroAppActivity(IntroAppActivity introAppActivity);
}
