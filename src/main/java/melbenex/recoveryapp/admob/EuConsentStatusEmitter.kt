/*
 * Emits the idle ad status on the manager's statusFlow; emitIdle must run inside a coroutine.
 */
package melbenex.recoveryapp.admob

import ads.state.AdStatus

class EuConsentStatusEmitter(
    private val manager: GoogleAdmobManager
) {
    suspend fun emitIdle() {
        manager.statusFlow.emit(AdStatus.IdleAdStatus.INSTANCE)
    }
}
