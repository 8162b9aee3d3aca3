/*
 * Shows the premium screen's loading indicator each time the Boolean flow emits false, collecting
 * only while the activity is at least in the given state.
 */
package melbenex.app.recoverall.ui.iap

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun handleObservableCollectFlowOn1(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    iapActivity: IapPremiumActivity,
) {
    activity.repeatOnLifecycle(state) {
        flow.collect {
            // A true emission does nothing here, since this collector only ever turns loading on.
            if (!it) {
                iapActivity.showLoading(true)
            }
        }
    }
}
