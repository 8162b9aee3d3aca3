/*
 * Declares the single method that Hilt_IapPremiumActivity calls to inject the activity.
 */
package melbenex.app.recoverall.ui.iap;

public interface IapPremiumActivityComponent {
    void injectIapPremiumActivity(IapPremiumActivity iapPremiumActivity);
}
