/*
 * Starts the app from its manifest launcher through AppStart.launch, which follows each activity
 * the app opens by itself until nothing new comes. The tests then check where three kinds of start
 * end up: a first start, a start after a language was saved and a start after a purchase was
 * reported. Each test builds its result from one or more full launches, so a later launch sees the
 * state the earlier one left.
 */
package melbenex.app.recoverall

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import melbenex.app.recoverall.ui.language.LanguageActivity
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.app.recoverall.ui.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The start through the manifest's application and the launcher activity (StartApp's path). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun firstStartReachesTheLanguageScreenThroughTheSplash() {
        assertEquals(LanguageActivity::class.java, AppStart.launch().javaClass)
    }

    @Test
    fun aStartAfterTheLanguageIsSavedGoesOnAsTheSplashDecides() {
        // The first launch stops on the language screen, and tapping Done there lets the next
        // launch go past it. The cast fails if that launch ends anywhere but MainActivity.
        val language = AppStart.launch()
        language.findViewById<View>(R.id.tvDone)!!.performClick()
        val main = AppStart.launch() as MainActivity
        assertTrue(shown(main.supportFragmentManager).any { it is HomeFragment })
    }

    @Test
    fun aPurchaseReportedThroughBillingLeavesTheNextStartWithoutAds() {
        AppStart.launch()
        // Reports an already-owned purchase of the vip_upgrade product through the billing client.
        // Idling the main looper lets the app's purchase callbacks run before the next start.
        BillingClient.reportPurchase(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, """{"productId":"vip_upgrade"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing the log keeps only what the second launch writes, so any ad request found below
        // belongs to it.
        ShadowLog.clear()
        AppStart.launch()
        // The ad managers log each ad they ask for (app-open "fetchAd AppOpenAd:", full-screen "load").
        val asked = ShadowLog.getLogsForTag("AdmobManager").map { it.msg }.filter { it.startsWith("fetchAd AppOpenAd:") || it.startsWith("load ") }
        assertEquals(listOf<String>(), asked)
    }

    /**
     * Walks each visible fragment's child manager recursively, since HomeFragment is nested inside
     * a parent fragment and not added to the activity's manager directly.
     */
    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.isVisible }.flatMap { listOf(it) + shown(it.childFragmentManager) }
}
