/*
 * Checks that SafeClickListener drops a click that comes within its interval of the last accepted
 * one. It uses Robolectric's simulated clock, so the gaps between clicks are exact.
 */
package listener

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeClickListenerTest {

    @Test
    fun aClickWithinTheIntervalIsDroppedAndOneAfterItPasses() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnClickListener(SafeClickListener(1000) { clicks++ })

        view.performClick()
        // 999 ms after the first click is one millisecond short of the 1000 ms interval, so this
        // click must not reach the counter.
        ShadowSystemClock.advanceBy(Duration.ofMillis(999))
        view.performClick()
        assertEquals(1, clicks)

        // One more millisecond makes the gap from the first click exactly 1000 ms, and this click
        // is counted. The dropped click therefore did not restart the interval.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, clicks)
    }
}
