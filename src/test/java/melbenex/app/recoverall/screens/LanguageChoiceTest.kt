/*
 * Chooses a language by tapping a row of the language list and then Done. The tests check that the
 * choice is saved, applied to wrapped contexts and kept on later starts, including a start with
 * the device locale reset and changes made later from the settings screen. As the assertions show,
 * positions 0 to 3 give English, Vietnamese, Spanish and French home text.
 */
package melbenex.app.recoverall.screens

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melbenex.app.recoverall.AppStart
import melbenex.app.recoverall.common.LocaleHelper
import melbenex.app.recoverall.ui.intro.IntroAppActivity
import melbenex.app.recoverall.ui.language.LanguageActivity
import melbenex.app.recoverall.ui.language.SettingLanguageActivity
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.local.AppPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.DeviceInfo
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    @Test
    fun theChosenLanguageIsSavedAppliedAndTheIntroFollows() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Idling lets the adapter bind its rows, so view holders exist for the taps in choose.
        shadowOf(Looper.getMainLooper()).idle()

        choose(activity, 1)

        // The choice is checked in three places: DeviceInfo's current language, AppPrefsHelper's
        // saved language and the locale LocaleHelper puts on a wrapped context.
        assertEquals("vi", DeviceInfo.getCurrentLanguage(app))
        assertEquals("vi", AppPrefsHelper.getSavedLanguage(app))
        assertEquals("vi", LocaleHelper.wrapContext(app).resources.configuration.locales[0].language)
        // A first choice goes on to the intro, not straight to home.
        assertEquals(IntroAppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun spanishChosenOnTheFirstStartShowsHomeInSpanish() {
        choose(AppStart.launch(), 2)
        // The label is the second child of the Recovered button's group. The second launch gets
        // past the language screen because a choice was saved.
        val recovered = AppStart.launch().findViewById<ViewGroup>(R.id.btnRecovered)!!.getChildAt(1) as TextView
        assertEquals("Archivos recuperados", recovered.text.toString())
    }

    @Test
    fun frenchChosenStaysOnANewStartWithTheDeviceLocaleBack() {
        choose(AppStart.launch(), 3)
        // A new process: the default locale and the resources' configuration are the device's again.
        Locale.setDefault(Locale.US)
        // With the default locale and qualifiers back at US English, the French text can come only
        // from the saved choice.
        RuntimeEnvironment.setQualifiers("en-rUS")
        val recovered = AppStart.launch().findViewById<ViewGroup>(R.id.btnRecovered)!!.getChildAt(1) as TextView
        assertEquals("Fichiers récupérés", recovered.text.toString())
    }

    private fun choose(language: Activity, position: Int) {
        // The view holder is null unless the row has been laid out, and the !! then fails the
        // test.
        language.findViewById<RecyclerView>(R.id.rvLanguage)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        language.findViewById<View>(R.id.tvDone)!!.performClick()
    }

    @Test
    fun frenchThenEnglishChosenInTheSettingsShowHomeInEnglish() {
        choose(AppStart.launch(), 0)
        // The settings screen is built directly, not through a launch. French and then English are
        // chosen there, and the last choice wins.
        for (position in listOf(3, 0)) choose(Robolectric.buildActivity(SettingLanguageActivity::class.java).setup().get(), position)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Recovered files", (home.findViewById<ViewGroup>(R.id.btnRecovered)!!.getChildAt(1) as TextView).text.toString())
    }
}
