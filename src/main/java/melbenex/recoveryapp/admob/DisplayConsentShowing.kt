/*
 * Suspending callable that emits the showing ad status into the manager's adStatusFlow.
 */
package melbenex.recoveryapp.admob

import ads.state.AdStatus

class DisplayConsentShowing(private val manager: GoogleAdmobManager) {
    suspend operator fun invoke() {
        val flow = AdStatus.ShowingAdStatus.INSTANCE
        manager.adStatusFlow.emit(flow)
    }
}
