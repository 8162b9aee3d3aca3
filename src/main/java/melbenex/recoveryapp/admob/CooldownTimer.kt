/*
 * Counts down the given milliseconds in one-second ticks, then sets the manager's cooldownState
 * back to false when time runs out.
 */
package melbenex.recoveryapp.admob

import android.os.CountDownTimer

/** ------------ COOLDOWN ------------ */
class CooldownTimer(
    duration: Long,
    private val manager: GoogleAdmobManager
) : CountDownTimer(duration, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        manager.cooldownState.value = false
    }
}
