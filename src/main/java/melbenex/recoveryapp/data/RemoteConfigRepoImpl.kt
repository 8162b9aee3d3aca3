/*
 * Wraps a remote config service so callers get mapped config models and a flow that reports when a
 * fetch has finished. fetchAndActive starts the fetch and, separately, a 10-second timer. The
 * configFetched flag lets whichever of the two runs first publish CompleteState, and the other
 * then publishes nothing. Each getter reads one raw section from the service on every call and
 * converts it through ConfigMapper. getAdPosition searches the list that buildAdPlaces rebuilds on
 * each call from three ad place groups, using mapper defaults for any group that comes back empty.
 */
package melbenex.recoveryapp.data

import android.content.Context
import android.util.Log
import android.widget.Toast
import melbenex.recoveryapp.data.model.AdPlaceResponse
import melbenex.recoveryapp.domain.data.KeyAdPosition
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.mapper.ConfigMapper.instance as ConfigMapper
import app.config.model.AdPosition
import app.config.model.AlbumDetailConfig
import app.config.model.AllConfigApp
import app.config.model.ConsentConfig
import app.config.model.HomeConfig
import app.config.model.IapConfig
import app.config.model.IntroConfig
import app.config.model.LanguageConfigModel
import app.config.model.NoneAdPositionResponse
import melbenex.recoveryapp.domain.model.PreventAdClickConfig
import melbenex.recoveryapp.domain.model.ScanConfig
import app.config.model.ShortcutConfigModel
import app.config.model.SplashConfigModel
import util.network.NetworkChecker
import ads.state.AppOpenAdConfig
import ads.state.InterstitialAdConfig
import repository.RemoteConfigRepo
import ads.state.RewardedAdTypeConfig
import ads.state.RewardedInterstitialAdTypeConfig

/**
 * Repository that wraps access to Firebase Remote Config values.
 *
 * Responsibilities:
 * - Fetch remote configuration and keep a fetch state flow
 * - Map remote config responses to domain config models
 * - Provide helpers to build ad place configurations
 */
class RemoteConfigRepoImpl @Inject constructor(
    private val applicationContext: Context,
    private val firebaseRemoteConfig: FirebaseRemoteConfigService
) : RemoteConfigRepo {

    /**
     * Set by whichever of the fetch callback or the timeout runs first; once true, later
     * completions skip publishing.
     */
    private var configFetched: Boolean = false
    /**
     * Long-lived scope for the timeout timer, which is never cancelled; SupervisorJob keeps one
     * failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds StartState until a fetch completes; CompleteState(false) covers both a failed fetch
     * and a timeout.
     */
    private val _configState = MutableStateFlow<OperationState>(OperationState.StartState.instance)
    override fun getConfigState(): StateFlow<OperationState> = _configState.asStateFlow()

    override fun fetchAndActive() {
        // Resets to StartState and clears configFetched on every call, so each call can publish a
        // new CompleteState.
        configFetched = false
        // Lets collectors see the new fetch begin before its CompleteState arrives.
        _configState.value = OperationState.StartState.instance
        Log.e("RemoteConfigRepository", "fetch loading")

        // The network availability check is passed straight to fetchConfig as its flag.
        val useDebug = NetworkChecker.isNetworkAvailable(applicationContext)

        firebaseRemoteConfig.fetchConfig(useDebug) { isSuccess ->
            if (NetworkChecker.isConnected(applicationContext))
                Toast.makeText(
                    applicationContext,
                    "fetch RemoteConfig Successfully!",
                    Toast.LENGTH_SHORT
                ).show()

            // A result that arrives after the timeout has already published CompleteState(false)
            // is dropped, so the flow never flips from false to true for the same call.
            if (!configFetched) {
                Log.e("RemoteConfigRepository", "fetch complete $isSuccess")
                _configState.value = OperationState.CompleteState(isSuccess)
            }
            configFetched = true
        }

        // The timer keeps running after the callback arrives; it then finds configFetched true and
        // only sets it again.
        scope.launch(Dispatchers.Main) {
            // Report a timeout if the fetch callback has not arrived within 10 seconds
            delay(10000)
            // Hit only if the callback has not run within the delay; the flow then reports
            // CompleteState(false).
            if (!configFetched) {
                if (NetworkChecker.isConnected(applicationContext))
                    Toast.makeText(applicationContext, "fetch RemoteConfig Timeout!", Toast.LENGTH_SHORT)
                        .show()

                Log.e("RemoteConfigRepository", "fetch complete timeout")
                _configState.value = OperationState.CompleteState(false)
            }
            configFetched = true
        }
    }

    override fun getScanConfig(): ScanConfig {
        return ConfigMapper.toScanConfig(firebaseRemoteConfig.getScanConfig())
    }

    override fun getLanguageConfig(): LanguageConfigModel {
        return ConfigMapper.toLanguageConfig(firebaseRemoteConfig.getLanguageConfig())
    }

    override fun getSplashConfig(): SplashConfigModel {
        return ConfigMapper.toSplashConfig(firebaseRemoteConfig.getSplashConfig())
    }

    override fun getIntroConfig(): IntroConfig {
        return ConfigMapper.toIntroConfig(firebaseRemoteConfig.getIntroConfig())
    }

    override fun getHomeConfig(): HomeConfig {
        return ConfigMapper.toHomeConfig(firebaseRemoteConfig.getHomeConfig())
    }

    override fun getAlbumDetailConfig(): AlbumDetailConfig {
        return ConfigMapper.toAlbumDetailConfig(firebaseRemoteConfig.getAlbumDetailConfig())
    }

    override fun getIapConfig(): IapConfig {
        return ConfigMapper.toIapConfig(firebaseRemoteConfig.getIapConfig())
    }

    override fun getPreventAdClickConfig(): PreventAdClickConfig {
        return ConfigMapper.toPreventAdClickConfig(firebaseRemoteConfig.getPreventAdClickConfig())
    }

    override fun getConsentConfig(): ConsentConfig {
        return ConfigMapper.toConsentConfig(firebaseRemoteConfig.getConsentConfig())
    }

    override fun getAppConfig(): AllConfigApp {
        return ConfigMapper.toAppConfig(firebaseRemoteConfig.getAppConfig())
    }

    /**
     * Returns the first match in build order (primary, tertiary, secondary), so a key present in
     * two groups resolves to the earlier group. If nothing matches, a NoneAdPositionResponse is
     * returned instead of null.
     */
    override fun getAdPosition(keyAdPosition: KeyAdPosition): AdPosition {
        return buildAdPlaces().firstOrNull {
            it.getAdPosition() == keyAdPosition
        } ?: NoneAdPositionResponse()
    }

    override fun shortcutConfig(): ShortcutConfigModel {
        return ConfigMapper.toShortcutConfig(firebaseRemoteConfig.getShortcutConfig())
    }

    override fun getAppOpenAdConfig(): AppOpenAdConfig {
        return ConfigMapper
            .toAppOpenAdConfig(firebaseRemoteConfig.getAppOpenAdConfig())
    }

    override fun getRewardedAdTypeConfig(): RewardedAdTypeConfig {
        return ConfigMapper
            .toRewardedAdConfig(firebaseRemoteConfig.getRewardedAdConfig())
    }

    override fun getRewardedInterstitialAdTypeConfig(): RewardedInterstitialAdTypeConfig {
        return ConfigMapper
            .toRewardedInterstitialAdConfig(firebaseRemoteConfig.getRewardedInterstitialAdConfig())
    }

    override fun getInterstitialAdTypeConfig(): InterstitialAdConfig {
        return ConfigMapper
            .toInterstitialAdConfig(firebaseRemoteConfig.getInterstitialAdConfig())
    }

    override fun getStringList(): List<String> {
        return firebaseRemoteConfig.getStringList()
    }

    /**
     * The three groups are resolved independently. For example, an empty primary list, two
     * tertiary places and an empty secondary list give the mapper's open-app defaults, then the 2
     * remote places, then the native banner defaults. The result is rebuilt from the service on
     * every call.
     */
    fun buildAdPlaces(): List<AdPosition> {
        val fullList = mutableListOf<AdPlaceResponse>()

        // Each group getter is called once for the emptiness check and again to copy the list.
        if (firebaseRemoteConfig.getAdPlacesPrimary().isEmpty()) {
            fullList.addAll(ConfigMapper.getOpenAppPlaces())
        } else {
            fullList.addAll(firebaseRemoteConfig.getAdPlacesPrimary())
        }

        if (firebaseRemoteConfig.getAdPlacesTertiary().isEmpty()) {
            fullList.addAll(ConfigMapper.getFullscreenOpenAppPlaces())
        } else {
            fullList.addAll(firebaseRemoteConfig.getAdPlacesTertiary())
        }

        if (firebaseRemoteConfig.getAdPlacesSecondary().isEmpty()) {
            fullList.addAll(ConfigMapper.getNativeBannerPlaces())
        } else {
            fullList.addAll(firebaseRemoteConfig.getAdPlacesSecondary())
        }
        // The mapping keeps the combined order, which getAdPosition relies on for its first-match
        // lookup.
        return fullList.map { ConfigMapper.toAdPlaceConfig(it) }
    }

    companion object
}
