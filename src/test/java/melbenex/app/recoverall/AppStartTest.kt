package melbenex.app.recoverall

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import melbenex.app.recoverall.ui.language.LanguageActivity
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.app.recoverall.ui.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        val main = AppStart.launch() as MainActivity
        assertTrue(shown(main.supportFragmentManager).any { it is HomeFragment })
    }

    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.isVisible }.flatMap { listOf(it) + shown(it.childFragmentManager) }
}
