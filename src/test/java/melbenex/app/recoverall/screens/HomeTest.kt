/*
 * Opens MainActivity and taps two of home's buttons. Photos must open RecoveryAppFragment.
 * Recovered, with all-files access denied, must show PermissionDialog, and that dialog's Allow
 * must start the system settings page and record the request in prefs.
 */
package melbenex.app.recoverall.screens

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.app.AppOpsManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import melbenex.app.recoverall.ui.dialog.PermissionDialog
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.app.recoverall.ui.main.home.HomeFragment
import melbenex.app.recoverall.ui.main.home.ParentHomeFragment
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * HomeFragment sits in ParentHomeFragment's child manager, and each is found by its class name
     * as tag. The !! makes the test fail at once if that nesting changes.
     */
    private fun openHome(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling commits the pending fragment transactions, without which the lookups below return
        // null.
        idle()
        val parent = main.supportFragmentManager.findFragmentByTag(ParentHomeFragment::class.java.name)!!
        return main to parent.childFragmentManager.findFragmentByTag(HomeFragment::class.java.name)!!.requireView()
    }

    @Test
    fun homeOpensInMainAndPhotosStartsTheRecoveryFlow() {
        val (main, home) = openHome()
        home.findViewById<View>(R.id.btnPhotos)!!.performClick()
        idle()

        assertNotNull(main.supportFragmentManager.findFragmentByTag(RecoveryAppFragment::class.java.name))
    }

    @Test
    fun recoveredWithoutStorageAccessAsksForItAndAllowOpensTheSystemSetting() {
        val app = RuntimeEnvironment.getApplication()
        // Setting the MANAGE_EXTERNAL_STORAGE app op to errored for this uid makes the app see no
        // all-files access when Recovered is tapped.
        shadowOf(app.getSystemService(AppOpsManager::class.java)!!).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED,
        )
        val (main, home) = openHome()
        home.findViewById<View>(R.id.btnRecovered)!!.performClick()
        idle()

        // The cast fails if the latest dialog is any other kind, so the test also checks which
        // dialog was shown.
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        dialog.findViewById<View>(R.id.btnAllow)!!.performClick()
        // Allow must start the system's all-files-access settings action and set
        // openRequestStoragePermission in SharePrefLocal.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).nextStartedActivity.action)
        assertTrue(melbenex.recoveryapp.local.SharePrefLocal(RuntimeEnvironment.getApplication()).openRequestStoragePermission)
    }
}
