/*
 * Runs handleObservable7 on the premium activity for each emission of a Boolean flow, collecting
 * only while the activity is at least in the given state.
 */
package melbenex.app.recoverall.ui.iap

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal suspend fun handleObservableCollectFlowOn2(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    iapActivity: IapPremiumActivity,
) {
    activity.repeatOnLifecycle(state) {
        flow.collect {
            // Each emission launches a coroutine in the premium activity's own scope, so
            // collection does not wait for handleObservable7 and the emitted value is ignored.
            iapActivity.lifecycleScope.launch {
                handleObservable7(iapActivity)
            }
        }
    }
}
