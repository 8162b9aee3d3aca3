package melbenex.app.recoverall.ui.setting

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Intent
import android.os.Looper
import android.view.View
import melbenex.app.recoverall.ui.dialog.DialogRateApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import melbenex.app.recoverall.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var host: BaseSettingFragment

    @Before
    fun openSettings() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = BaseSettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(id: Int) {
        host.requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowsOpenTheRateDialogAndSendTheShareAndPolicyIntents() {
        tap(R.id.tvRating)
        assertTrue(host.childFragmentManager.findFragmentByTag(DialogRateApp.TAG) is DialogRateApp)

        tap(R.id.tvShare)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.example.filerestore"))

        tap(R.id.tvPolicies)
        val policy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://files-app.example/privacy-policy", policy.dataString)
    }

    @Test
    fun backLeavesTheSettingsOnceTheBackAdIsDone() {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
