package melbenex.app.recoverall

import android.view.View
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import melbenex.app.recoverall.ui.language.LanguageActivity
import melbenex.app.recoverall.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start through the manifest's application and the launcher activity (StartApp's path). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun firstStartReachesTheLanguageScreenThroughTheSplash() {
        assertEquals(LanguageActivity::class.java, AppStart.launch().javaClass)
    }

    @Test
    fun aStartAfterTheLanguageIsSavedGoesOnAsTheSplashDecides() {
        val language = AppStart.launch()
        language.findViewById<View>(R.id.tvDone)!!.performClick()
        assertEquals(MainActivity::class.java, AppStart.launch().javaClass)
    }
}
