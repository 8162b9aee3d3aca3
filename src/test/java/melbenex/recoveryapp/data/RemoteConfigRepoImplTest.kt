/*
 * Robolectric tests of RemoteConfigRepoImpl over the real Firebase Remote Config and a
 * Moshi-backed parsing service. The first test runs a fetch and checks the mapped values that
 * unset keys produce. The second test replaces the defaults with JSON strings and checks how they
 * are parsed, including a value that is not JSON at all.
 */
package melbenex.recoveryapp.data

import repository.RemoteConfigRepo
import ads.type.GoogleAdType
import android.app.Application
import android.os.Looper
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.squareup.moshi.Moshi
import melbenex.recoveryapp.domain.data.KeyAdPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigRepoImplTest {
    /**
     * Typed as the RemoteConfigRepo interface, so only its public members are exercised.
     */
    private val repo: RemoteConfigRepo =
        RemoteConfigRepoImpl(RuntimeEnvironment.getApplication(), FirebaseRemoteConfigService(Moshi.Builder().build()))

    @Test
    fun fetchCompletesAndUnsetKeysGiveTheMapperDefaults() {
        repo.fetchAndActive()
        // The fetch completes through main-looper work, so configState is read only after the
        // looper has drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OperationState.CompleteState(true), repo.configState.value)

        assertEquals(10, repo.splashConfig.maxRetryCount)
        assertFalse(repo.iapConfig.showUpgradePremium)
        // Unset keys still produce a non-empty country list from the defaults.
        assertEquals(listOf("cx", "cv"), repo.iapConfig.disableByCountryList)
        val openApp = repo.getAdPosition(KeyAdPosition.KEY_OPEN_APP)
        assertTrue(openApp.adEnabled && openApp.isAppOpenType)
        // With nothing configured, the restore-file position is disabled.
        assertFalse(repo.getAdPosition(KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE).adEnabled)
    }

    @Test
    fun remoteJsonIsParsedAndMapped() {
        repo.splashConfig // applies the XML defaults first, as the app does
        // setDefaultsAsync replaces the whole default map, so these three keys are all the test
        // provides.
        Firebase.remoteConfig.setDefaultsAsync(
            mapOf<String, Any>(
                "iap_config" to """{"is_show_upgrade_premium": true, "upgrade_premium_disable_by_country": "vn, us"}""",
                "ad_places_tertiary" to """[{"place_name": "action_restore_file", "ad_id": "id-9", "ad_type": "interstitial", "is_enable": true}]""",
                "splash_config" to "not json",
            )
        )

        assertTrue(repo.iapConfig.showUpgradePremium)
        // The comma-separated string "vn, us" is expected to become ["vn", "us"], split on commas
        // with the spaces trimmed.
        assertEquals(listOf("vn", "us"), repo.iapConfig.disableByCountryList)
        // The unparseable "not json" value leaves maxRetryCount at 10, the same as with the key
        // unset.
        assertEquals(10, repo.splashConfig.maxRetryCount)
        // The tertiary entry's place_name "action_restore_file" is what links it to this key.
        val restore = repo.getAdPosition(KeyAdPosition.KEY_FULLSCREEN_RESTORE_FILE)
        assertEquals("id-9", restore.adId)
        // Identity check against the singleton INSTANCE, not equality.
        assertTrue(restore.adEnabled && restore.adType === GoogleAdType.InterstitialAdType.INSTANCE)
    }
}
