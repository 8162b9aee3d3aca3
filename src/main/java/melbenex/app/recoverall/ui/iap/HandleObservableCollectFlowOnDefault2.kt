/*
 * Watches subscription status while the activity is at least in the given state, and on Subscribed
 * stores the subscribed flag in preferences and then leaves the premium screen.
 */
package melbenex.app.recoverall.ui.iap

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import melbenex.recoveryapp.billing.SubscriptionStatus
import kotlinx.coroutines.flow.Flow

internal suspend fun handleObservableCollectFlowOnDefault2(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<SubscriptionStatus>,
    iapActivity: IapPremiumActivity,
) {
    activity.repeatOnLifecycle(state) {
        flow.collect {
            if (it is SubscriptionStatus.Subscribed) {
                // The flag is set before exitWithNavigation is called, so it is already stored
                // when the exit runs.
                iapActivity.appPreferences.isUserPaidToSubscribed = true
                IapPremiumActivity.exitWithNavigation(iapActivity)
            }
        }
    }
}
