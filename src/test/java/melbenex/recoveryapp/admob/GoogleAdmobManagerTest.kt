/*
 * Robolectric tests that drive GoogleAdmobManager with the real SharePrefLocal and
 * RemoteConfigRepoImpl on the application context. Every emission of the manager's two flows is
 * recorded in a list, and the tests check those recordings after the main looper has drained.
 * JUnit builds a new instance for each test, so every test gets its own manager, preferences,
 * collectors and activity.
 */
package melbenex.recoveryapp.admob

import ads.state.AdEvent
import ads.state.AdLoadState
import ads.state.AdStatus
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melbenex.recoveryapp.data.FirebaseRemoteConfigService
import melbenex.recoveryapp.data.RemoteConfigRepoImpl
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAdmobManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharePrefLocal(context)
    private val repo = RemoteConfigRepoImpl(context, FirebaseRemoteConfigService(Moshi.Builder().build()))
    private val manager = GoogleAdmobManager(context, repo, prefs)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Unconfined runs each collector on the calling thread up to its first suspension, so both
     * subscriptions are live before the test body starts and every emission is appended as soon as
     * it is sent.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val fullscreen = mutableListOf<AdEvent>()
    private val native = mutableListOf<AdLoadState>()

    init {
        // Touching it here, before any test sets its own defaults, keeps those later defaults from
        // being replaced when the repo first applies its own.
        repo.splashConfig // the XML defaults are applied on first use
        // The fullscreen list records loadState, which carries AdEvent values, and native records
        // adEvents, which carries AdLoadState values.
        scope.launch { manager.loadState.collect { fullscreen += it } }
        scope.launch { manager.adEvents.collect { native += it } }
    }

    @After
    fun tearDown() = scope.cancel()

    /**
     * Runs everything queued on the main looper so that posted work finishes before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showRequestWaitingForAFailedLoadStillCompletes() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>("interstitial_ad_config" to """{"is_wait_load_to_show": true}"""))
        // Before any request, showState is expected to start out idle.
        assertEquals(AdStatus.IdleAdStatus.INSTANCE, runBlocking { manager.showState.first() })

        val key = KeyAdPosition.KEY_FULLSCREEN_OPEN_APP
        manager.showAd(activity, key, false)
        idle()

        // Order matters: the failure must be the event just before the final Completed, so the
        // show request still ends after the load fails.
        assertEquals(AdEvent.InterstitialFailed(key), fullscreen[fullscreen.size - 2])
        assertEquals(AdEvent.Completed(key), fullscreen.last())
        // The plain Activity sets no layout, so any child under content could only come from the
        // manager.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals(0, content.childCount) // the loading overlay is gone
    }

    @Test
    fun paidUserGetsNoAdLoadedButEveryShowCompletes() {
        // The paid flag alone should stop ad loading for both native and fullscreen positions.
        prefs.isUserPaidToSubscribed = true

        manager.preloadAd(activity, KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM)
        manager.showAd(activity, KeyAdPosition.KEY_FULLSCREEN_OPEN_APP, false)
        idle()

        // Exactly one LoadFailed for the preloaded native position, and for the fullscreen show
        // only Completed, with no failure event before it.
        assertEquals(listOf(AdLoadState.LoadFailed(KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM)), native)
        assertEquals(listOf(AdEvent.Completed(KeyAdPosition.KEY_FULLSCREEN_OPEN_APP)), fullscreen)
        assertEquals(false, manager.isAdReady(KeyAdPosition.KEY_FULLSCREEN_OPEN_APP))
    }
}
