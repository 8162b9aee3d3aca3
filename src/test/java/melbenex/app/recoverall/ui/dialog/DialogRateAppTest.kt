/*
 * Exercises the rating dialog shown over a fully set-up MainActivity. Tapping a star decides which
 * of the feedback and rating buttons shows. The chosen button then reports to the dialog's
 * callback, and the feedback path also counts a rating in AppPrefsHelper and starts no activity.
 * The four-star path opens the store page. Each test starts from showDialog, which installs a
 * callback that appends every reported Boolean to results, so the list's order is the order of
 * reports.
 */
package melbenex.app.recoverall.ui.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import melbenex.recoveryapp.local.AppPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import melbenex.app.recoverall.ui.main.MainActivity
import allrecovery.recoverdeletedphotovideo.ezrecovery.R

@RunWith(RobolectricTestRunner::class)
class DialogRateAppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<Boolean>()
    private lateinit var dialog: DialogRateApp

    @Before
    fun showDialog() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        dialog = DialogRateApp.newInstance(false).apply { callback = { results += it } }
        dialog.show(host.supportFragmentManager, DialogRateApp.TAG)
        // show commits the fragment transaction through the main looper; idling lets the dialog
        // create its view so requireView works in the tests.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles after each click so any work the click posts to the main thread has run before the
     * next check.
     */
    private fun click(id: Int) {
        dialog.requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun visible(id: Int) = dialog.requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun threeStarsOrFewerAskForFeedbackAndOpenNoStore() {
        click(R.id.cbxStart3)
        assertEquals(listOf(true, false), listOf(visible(R.id.btnFeedback), visible(R.id.btnRating)))

        // A rating of three counts as one rating even though feedback, not the store, was chosen;
        // with no intent sent the shadow has no started activity to return.
        click(R.id.btnFeedback)
        assertEquals(listOf(false), results)
        assertEquals(1, AppPrefsHelper.getRatedCount(app))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun fourStarsOrMoreOpenTheStorePage() {
        click(R.id.cbxStart4)
        assertEquals(listOf(false, true), listOf(visible(R.id.btnFeedback), visible(R.id.btnRating)))

        click(R.id.btnRating)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.filerestore", store.dataString)
        assertEquals(listOf(true), results)
    }

    @Test
    fun allFiveStarsStayShownAndLitAfterTheFifthIsTapped() {
        // Tapping the fifth star must light all five; isShown also needs each star and every
        // parent to be visible, not just checked.
        click(R.id.cbxStart5)
        val stars = listOf(R.id.cbxStart1, R.id.cbxStart2, R.id.cbxStart3, R.id.cbxStart4, R.id.cbxStart5)
            .map { dialog.requireView().findViewById<CheckBox>(it)!! }
        assertEquals(List(5) { true }, stars.map { it.isShown && it.isChecked })
    }
}
