/*
 * A Robolectric test that a user marked as paid to remove ads gets no app-open ad. The test
 * subscribes to the open-ad manager's event flow before calling fetchAd, then expects
 * LoadFailedOrInvalid as the first event, which is the signal that frees the splash.
 */
package melbenex.recoveryapp.admob

import ads.state.AppOpenAdEvent
import android.app.Activity
import android.app.Application
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.recoveryapp.data.FirebaseRemoteConfigService
import melbenex.recoveryapp.data.RemoteConfigRepoImpl
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleOpenAdManagerTest {
    @Test
    fun paidUserGetsNoAppOpenAdAndTheSplashIsLetGo() {
        val context = RuntimeEnvironment.getApplication()
        // This flag is isUserPaidToRemoveAds, not the subscription flag used in the
        // GoogleAdmobManager tests.
        val prefs = SharePrefLocal(context).apply { isUserPaidToRemoveAds = true }
        val repo = RemoteConfigRepoImpl(context, FirebaseRemoteConfigService(Moshi.Builder().build()))
        // sharePrefLocal is assigned after construction, so it is already set before fetchAd reads
        // it.
        val openAds = GoogleOpenAdManager(GoogleAdmobManager(context, repo, prefs), context, repo).apply { sharePrefLocal = prefs }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // With Unconfined, async starts at once and subscribes before fetchAd runs, so an event
        // sent during fetchAd is not missed.
        val event = CoroutineScope(Dispatchers.Unconfined).async { openAds.adEventsFlow.first() }
        openAds.fetchAd(activity, KeyAdPosition.KEY_OPEN_APP)

        // The 5000 ms timeout makes the test fail instead of hanging if no event ever arrives.
        assertEquals(AppOpenAdEvent.LoadFailedOrInvalid(KeyAdPosition.KEY_OPEN_APP), runBlocking { withTimeout(5000) { event.await() } })
    }
}
