/*
 * Records a paid ad removal in the app preferences when the purchase-status flow reports
 * Purchased, collecting only while the activity is at least in the given state.
 */
package melbenex.app.recoverall.ui.iap

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import melbenex.recoveryapp.billing.PurchaseStatus
import kotlinx.coroutines.flow.Flow

internal suspend fun handleObservableCollectFlowOnDefault1(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<PurchaseStatus>,
    iapActivity: IapPremiumActivity,
) {
    activity.repeatOnLifecycle(state) {
        flow.collect {
            // Any other status leaves the flag unchanged, since this code only sets it to true and
            // never clears it.
            if (it is PurchaseStatus.Purchased) {
                iapActivity.appPreferences.isUserPaidToRemoveAds = true
            }
        }
    }
}
