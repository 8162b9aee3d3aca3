/*
 * Drives the settings screen, a BaseSettingFragment added over MainActivity's content with a
 * back-stack entry. The rating, share and policy rows are tapped in turn, each judged by the
 * dialog or intent it leaves. Back must pop the fragment. The dark-mode switch is flipped twice,
 * with colours read from the current activity after each flip.
 */
package melbenex.app.recoverall.ui.setting

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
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
    /**
     * Kept as a field so tapDarkModeAndLook can ask it for whichever activity instance is current
     * after the switch.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var activity: MainActivity
    private lateinit var host: BaseSettingFragment

    @Before
    fun openSettings() {
        activity = controller.setup().get()
        host = BaseSettingFragment()
        // android.R.id.content puts the settings over MainActivity's own layout; addToBackStack
        // gives back a transaction to pop.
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
        // The rate dialog is opened as a child of the settings fragment, under DialogRateApp.TAG.
        assertTrue(host.childFragmentManager.findFragmentByTag(DialogRateApp.TAG) is DialogRateApp)

        tap(R.id.tvShare)
        // nextStartedActivity hands out each started intent once, so this reads the share row's
        // chooser and the next call reads the policy intent.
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
        // Back goes through the dispatcher so callbacks the activity or fragment registered
        // receive it, as a hardware back press would.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }

    /** Taps the dark-mode switch; then whether Home's and Settings' backgrounds are dark and their texts light. */
    private fun tapDarkModeAndLook(): List<Boolean> {
        controller.get().findViewById<View>(R.id.switchDarkMode)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val now = controller.get() // the app's mode change recreates the activity
        // The backgrounds read are those of the parents of the home layout and of the settings
        // content; the cast fails unless they are plain colour drawables.
        val screens = listOf(R.id.ll_main_vertical, R.id.llContent).map { (now.findViewById<View>(it)!!.parent as View).background as ColorDrawable }
        // Luminance under 0.2 counts as a dark background and over 0.5 as light text; the four
        // results are Home's and Settings' backgrounds, then the title's and the rating row's
        // text.
        return screens.map { Color.luminance(it.color) < 0.2f } +
            listOf(R.id.tvTitle, R.id.tvRating).map { Color.luminance(now.findViewById<TextView>(it)!!.currentTextColor) > 0.5f }
    }

    @Test
    fun theDarkModeSwitchShowsAndTurnsHomeAndSettingsDarkThenLightAgain() {
        // A width above zero shows the switch was laid out, not gone.
        assertTrue(host.requireView().findViewById<View>(R.id.switchDarkMode)!!.width > 0)
        // The switch toggles, so the first tap must give four dark results and the second four
        // light ones; these two calls depend on running in this order.
        assertEquals(List(4) { true }, tapDarkModeAndLook())
        assertEquals(List(4) { false }, tapDarkModeAndLook())
    }
}
