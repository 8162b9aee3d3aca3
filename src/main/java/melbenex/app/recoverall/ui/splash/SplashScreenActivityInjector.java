/*
 * Declares the one method a component uses to inject a SplashScreenActivity.
 */
package melbenex.app.recoverall.ui.splash;

public interface SplashScreenActivityInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
