/*
 * Suspending callable that emits the idle ad status on the manager's adStatusFlow.
 */
package melbenex.recoveryapp.admob

import ads.state.AdStatus

class DisplayConsentIdleNested(private val manager: GoogleAdmobManager) {
    suspend operator fun invoke() {
        val flow = AdStatus.IdleAdStatus.INSTANCE
        manager.adStatusFlow.emit(flow)
    }
}
