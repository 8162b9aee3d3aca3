/*
 * Maps each remote config entry to the literal key it is stored under; Kotlin code refers to the
 * constant, while key is the string that names the remote value.
 */
package remoteconfig

/** The remote config keys FirebaseRemoteConfigService reads; each value is a JSON string. */
enum class RemoteKey(val key: String) {
    /**
     * Changing a key string here changes which remote entry is read for that constant.
     */
    StringList("string_list"),
    AppConfig("app_config"),
    AppOpenAdConfig("app_open_ad_config"),
    AdPlacesPrimary("ad_places_primary"),
    AdPlacesSecondary("ad_places_secondary"),
    AdPlacesTertiary("ad_places_tertiary"),
    HomeConfig("home_config"),
    IapConfig("iap_config"),
    InterstitialAdConfig("interstitial_ad_config"),
    IntroConfig("intro_config"),
    LanguageConfig("language_config"),
    PreventAdClickConfig("prevent_ad_click_config"),
    ConsentConfig("consent_config"),
    RewardedAdConfig("rewarded_ad_config"),
    RewardedInterstitialAdConfig("rewarded_interstitial_ad_config"),
    ScanConfig("scan_config"),
    ShortcutConfig("shortcut_config"),
    SplashConfig("splash_config"),
    AlbumDetailConfig("album_detail_config"),
}
