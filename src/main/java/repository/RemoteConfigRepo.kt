package repository

import ads.state.AdManager3
import ads.state.AppOpenAdConfig
import ads.state.InterstitialAdConfig
import ads.state.RewardedInterstitialAdTypeConfig
import app.config.model.AdPosition
import app.config.model.AlbumDetailConfig
import app.config.model.AllConfigApp
import app.config.model.ConsentConfig
import app.config.model.HomeConfig
import app.config.model.IapConfig
import app.config.model.IntroConfig
import app.config.model.LanguageConfigModel
import app.config.model.ShortcutConfigModel
import app.config.model.SplashConfigModel
import kotlinx.coroutines.flow.StateFlow
import melbenex.recoveryapp.data.OperationState
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.domain.model.PreventAdClickConfig
import melbenex.recoveryapp.domain.model.ScanConfig

/**
 * The remote config repository in RemoteConfigRepoImpl's own words; the AdManager3 names the app
 * injects (matched by return type) lead to the same members.
 */
interface RemoteConfigRepo : AdManager3 {
    override fun getAdEvents(): StateFlow<OperationState>
    fun fetchAndActive()
    fun getScanConfig(): ScanConfig
    fun getLanguageConfig(): LanguageConfigModel
    fun getSplashConfig(): SplashConfigModel
    fun getIntroConfig(): IntroConfig
    fun getHomeConfig(): HomeConfig
    fun getAlbumDetailConfig(): AlbumDetailConfig
    fun getIapConfig(): IapConfig
    fun getPreventAdClickConfig(): PreventAdClickConfig
    fun getConsentConfig(): ConsentConfig
    fun getAppConfig(): AllConfigApp
    fun getAdPosition(keyAdPosition: KeyAdPosition): AdPosition
    fun shortcutConfig(): ShortcutConfigModel
    fun getAppOpenAdConfig(): AppOpenAdConfig
    fun getRewardedInterstitialAdTypeConfig(): RewardedInterstitialAdTypeConfig
    fun getInterstitialAdTypeConfig(): InterstitialAdConfig
    fun getStringList(): List<String>

    override fun reset() = fetchAndActive()
    override fun getAdContent() = getScanConfig()
    override fun getAdStateConfig() = getLanguageConfig()
    override fun getAdSettings() = getSplashConfig()
    override fun getRewardedAdConfig() = getIntroConfig()
    override fun getAdPlaceState() = getHomeConfig()
    override fun getBannerConfig() = getAlbumDetailConfig()
    override fun getAdConfig() = getIapConfig()
    override fun getAdRequestType() = getPreventAdClickConfig()
    override fun getAdLoadState() = getConsentConfig()
    override fun getNativeAdConfig() = getAppConfig()
    override fun loadAd(keyAdPosition: KeyAdPosition) = getAdPosition(keyAdPosition)
    override fun getAdSlot() = shortcutConfig()
    override fun getAdTypes() = getAppOpenAdConfig()
    override fun getRewardedInterstitialConfig() = getRewardedInterstitialAdTypeConfig()
    override fun getAdCallbacks() = getInterstitialAdTypeConfig()
    override fun getAdList() = getStringList()
}
