/*
 * Runs SplashScreenActivity until its countdown ends and reads which activity it started. That is
 * LanguageActivity when no language is saved and MainActivity once one is. A dynamic shortcut's
 * intent also leads to MainActivity, carrying the shortcut's target screen as an extra.
 */
package melbenex.app.recoverall.screens

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import app.config.model.ShortcutConfigModel
import melbenex.app.recoverall.common.ShortcutHelper
import melbenex.app.recoverall.ui.language.LanguageActivity
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.app.recoverall.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.DeviceInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    /**
     * Each read returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the splash as the launcher does and lets its countdown run out; returns where it went. */
    private fun runSplash(intent: Intent = Intent(app, SplashScreenActivity::class.java)): Intent {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        // The main looper runs 35 simulated seconds to cover the splash countdown. If nothing was
        // started by then, nextStartedActivity is null and the caller's !! fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun theFirstRunGoesToTheLanguageScreenAndAChosenLanguageToHome() {
        assertEquals(LanguageActivity::class.java.name, runSplash().component!!.className)

        // Saving a language is the only change between the two runs, and it moves the route from
        // the language screen to home.
        DeviceInfo.saveCurrentLanguage(app, "en")
        assertEquals(MainActivity::class.java.name, runSplash().component!!.className)
    }

    @Test
    fun theShortcutsOnInTheConfigAreRegisteredAndOpenHomeWithTheirScreen() {
        // With the third and sixth flags on, exactly two shortcuts are registered, photo recovery
        // and then uninstall, in that order.
        ShortcutHelper.instance.updateShortcuts(app, ShortcutConfigModel(false, false, true, false, false, true))
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(listOf("id_recovery_photo", "id_uninstall_app"), shortcuts.map { it.id })

        // Even on the first run, before any language is chosen, a shortcut goes straight home.
        val next = runSplash(shortcuts[0].intent!!)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The target screen reaches MainActivity as a string extra under
        // KEY_SHORTCUT_TARGET_SCREEN.
        assertEquals("MainRecoveryPhotoScreen", next.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN"))
    }
}
