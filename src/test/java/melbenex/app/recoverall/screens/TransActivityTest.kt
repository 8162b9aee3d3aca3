package melbenex.app.recoverall.screens

import melbenex.app.recoverall.ui.permission.TransActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class TransActivityTest {
    @Test
    fun theTranslucentStepClosesAtOnce() {
        val activity = Robolectric.buildActivity(TransActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
