package listener

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when at least [interval] ms have gone by since the last click it passed
 * on; clicks in between are dropped.
 */
class SafeClickListener(
    private val interval: Int,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // elapsedRealtime ignores wall-clock changes. With interval 500, clicks at 1000, 1300 and
        // 1600 give pass, drop, pass. A dropped click does not move the window.
        if (last != null && now - last < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}
