/*
 * Declares the one injection method that Hilt_IapPremiumVnActivity invokes for the activity.
 */
package melbenex.app.recoverall.ui.iap;

public interface IapPremiumVnActivityComponent {
    void injectIapPremiumVnActivity(IapPremiumVnActivity iapPremiumVnActivity);
}
