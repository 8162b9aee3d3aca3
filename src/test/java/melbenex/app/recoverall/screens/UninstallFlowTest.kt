/*
 * Drives UninstallActivity's two fragments, each found by its class name as tag. The confirm
 * screen comes first, its OK shows the reasons, and OK there opens the system app-details page for
 * this package. Cancel on the confirm screen finishes the activity and sets isScanDeep in prefs.
 */
package melbenex.app.recoverall.screens

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import melbenex.app.recoverall.ui.uninstall.UninstallActivity
import melbenex.app.recoverall.ui.uninstall.UninstallConfirmFragment
import melbenex.app.recoverall.ui.uninstall.UninstallReasonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallFlowTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling before the lookup commits the fragment so it can be found. Idling after the tap lets
     * the click's transaction or started activity be recorded.
     */
    private fun FragmentActivity.click(screen: Class<*>, id: Int) {
        idle()
        supportFragmentManager.findFragmentByTag(screen.name)!!.requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun theConfirmScreenComesFirstItsOkLeadsToTheReasonsAndOkThereToTheAppSettings() {
        val activity = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        idle()
        val reasons = { activity.supportFragmentManager.findFragmentByTag(UninstallReasonFragment::class.java.name) }
        // The reasons screen does not exist until the confirm screen's OK is tapped.
        assertNull(reasons())
        activity.click(UninstallConfirmFragment::class.java, R.id.btnOk)
        // compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 is the end
        // drawable.
        val mark = reasons()!!.requireView().findViewById<TextView>(R.id.tvReason1)!!.compoundDrawablesRelative
        assertNull(mark[0]) // the radio mark sits at the end, where the taps put it
        assertNotNull(mark[2])
        activity.click(UninstallReasonFragment::class.java, R.id.btnOk)

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data URI "package:<name>" points the settings page at this app.
        assertEquals("package:" + activity.packageName, settings.dataString)
    }

    @Test
    fun cancelKeepsTheAppAndTurnsTheDeepScanOn() {
        val activity = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        activity.click(UninstallConfirmFragment::class.java, R.id.btnCancel)

        // Cancel finishes the activity without opening settings and sets isScanDeep in
        // SharePrefLocal.
        assertTrue(activity.isFinishing)
        assertTrue(melbenex.recoveryapp.local.SharePrefLocal(RuntimeEnvironment.getApplication()).isScanDeep)
    }
}
