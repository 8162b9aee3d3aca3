/*
 * Converts nullable remote-config response objects into the app's non-null configuration models,
 * and builds fixed lists of ad placements. Every to...Config method except toAdPlaceConfig accepts
 * a null response or null fields and fills each missing value with a hard-coded default, so
 * callers get a fully populated model. The get...Places methods assemble AdPlaceResponse entries
 * through two private builders. toAdPlaceConfig turns any single AdPlaceResponse, including those
 * entries, into the AdPosition subtype that matches its ad type. Apart from its one shared
 * instance the mapper holds no state, so its methods need no particular call order.
 */
package app.data.mapper;

import ads.state.AdLayoutType;
import ads.state.AppOpenAdConfig;
import ads.state.InterstitialAdConfig;
import ads.state.RewardedAdTypeConfig;
import ads.state.RewardedInterstitialAdTypeConfig;
import melbenex.recoveryapp.data.model.AdPlaceResponse;
import melbenex.recoveryapp.data.model.AlbumDetailConfigResponse;
import melbenex.recoveryapp.data.model.AppConfigNewResponse;
import melbenex.recoveryapp.data.model.AppOpenAdConfigResponse;
import melbenex.recoveryapp.data.model.ConsentConfigResponse;
import melbenex.recoveryapp.data.model.HomeConfigResponse;
import melbenex.recoveryapp.data.model.IapConfigResponse;
import melbenex.recoveryapp.data.model.InterstitialAdConfigResponse;
import melbenex.recoveryapp.data.model.IntroConfigResponse;
import melbenex.recoveryapp.data.model.LanguageConfigResponse;
import melbenex.recoveryapp.data.model.PrenventAdClickResponse;
import melbenex.recoveryapp.data.model.RewardedAdConfigResponse;
import melbenex.recoveryapp.data.model.RewardedInterstitialAdConfigResponse;
import melbenex.recoveryapp.data.model.ScanConfigResponse;
import melbenex.recoveryapp.data.model.ShortcutConfigResponse;
import melbenex.recoveryapp.data.model.SplashConfigResponse;
import melbenex.recoveryapp.domain.data.KeyAdPosition;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ads.type.BannerType;
import ads.type.GoogleAdType;
import ads.type.NativeTypeSize;

import app.config.model.AdPosition;
import app.config.model.AlbumDetailConfig;
import app.config.model.AllConfigApp;
import app.config.model.AppOpenAdPosition;
import app.config.model.BannerAdPosition;
import app.config.model.ConsentConfig;
import app.config.model.HomeConfig;
import app.config.model.IapConfig;
import app.config.model.InterstitialAdPosition;
import app.config.model.IntroConfig;
import app.config.model.LanguageConfigModel;
import app.config.model.NativeAdPositionResponse;
import app.config.model.NoneAdPositionResponse;
import melbenex.recoveryapp.domain.model.PreventAdClickConfig;
import app.config.model.RewardedInterstitialAdPositionResponse;
import app.config.model.RewardedVideoAdPositionResponse;
import melbenex.recoveryapp.domain.model.ScanConfig;
import app.config.model.ShortcutConfigModel;
import app.config.model.SplashConfigModel;

/**
 * Stateless mapper: each method reads only its argument and constants, and returns newly
 * constructed models or lists.
 */
public final class ConfigMapper {
    /**
     * The single shared instance. The private constructor below means callers reach every method
     * through this field.
     */
    public static final ConfigMapper instance = new ConfigMapper();

    /**
     * Private so that no second instance can be created; all access goes through instance.
     */
    private ConfigMapper() {
    }

    /**
     * Returns a one-element list holding the fullscreen open-app position, typed with the
     * interstitial key. toAdPlaceConfig would therefore map it to an InterstitialAdPosition rather
     * than an AppOpenAdPosition.
     */
    public final List<AdPlaceResponse> getFullscreenOpenAppPlaces() {
        AdPlaceResponse fullscreenOpenAppPlace = buildAdPlace(KeyAdPosition.KEY_FULLSCREEN_OPEN_APP.getPositionKey(), "YOUR_AD_UNIT_ID_1", GoogleAdType.InterstitialAdType.INSTANCE.getKey());
        // Kotlin's list builder: elements are added to the mutable builder, and build turns it
        // into the read-only list that is returned, so callers should not try to add to the
        // result.
        List<AdPlaceResponse> list = CollectionsKt.createListBuilder();
        list.add(fullscreenOpenAppPlace);
        return CollectionsKt.build(list);
    }

    /**
     * Returns a one-element list with the open-app position under the app-open ad type key; in
     * toAdPlaceConfig that entry takes the AppOpenAdPosition branch, where maxShow falls back to
     * 10000 because the builder leaves it null.
     */
    public final List<AdPlaceResponse> getOpenAppPlaces() {
        AdPlaceResponse openAppPlace = buildAdPlace(KeyAdPosition.KEY_OPEN_APP.getPositionKey(), "YOUR_AD_UNIT_ID_7", GoogleAdType.AppOpenAdType.INSTANCE.getKey());
        List<AdPlaceResponse> list = CollectionsKt.createListBuilder();
        list.add(openAppPlace);
        return CollectionsKt.build(list);
    }

    /**
     * Builds the native placements shown at the bottom of various screens. All of them use
     * buildBannerAdPlace with the native ad type key, so each carries the same template string.
     * Several positions share an ad ID string, for example the home, view-detail and setting
     * positions all use the same value.
     */
    public final List<AdPlaceResponse> getNativeBannerPlaces() {
        AdPlaceResponse changeLanguageBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_CHANGE_LANGUAGE_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_2", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse introBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_INTRO_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_2", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse homeBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_3", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse recoveryAlbumBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_4", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse recoveryFilePlaceBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_4", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse viewDetailBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_3", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse scanCompleteBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_SCAN_COMPLETE.getPositionKey(), "YOUR_AD_UNIT_ID_5", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse restoredCompleteBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE.getPositionKey(), "YOUR_AD_UNIT_ID_5", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse settingBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_3", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse restoredBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_4", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse recoveryAlbumNotScanBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN.getPositionKey(), "YOUR_AD_UNIT_ID_4", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse uninstallConfirmBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_6", GoogleAdType.NativeAdType.INSTANCE.getKey());
        AdPlaceResponse uninstallReasonBanner = buildBannerAdPlace(KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM.getPositionKey(), "YOUR_AD_UNIT_ID_6", GoogleAdType.NativeAdType.INSTANCE.getKey());
        // The returned list keeps the order of the add calls below. Consumers that look up a
        // placement by position key get whatever their lookup returns from this order.
        List<AdPlaceResponse> list = CollectionsKt.createListBuilder();
        list.add(changeLanguageBanner);
        list.add(introBanner);
        list.add(homeBanner);
        list.add(recoveryAlbumBanner);
        list.add(recoveryFilePlaceBanner);
        list.add(viewDetailBanner);
        list.add(scanCompleteBanner);
        list.add(restoredCompleteBanner);
        list.add(restoredCompleteBanner);
        list.add(settingBanner);
        list.add(restoredBanner);
        list.add(recoveryAlbumNotScanBanner);
        list.add(uninstallConfirmBanner);
        list.add(uninstallReasonBanner);
        return CollectionsKt.build(list);
    }

    /**
     * Fills only the position key, ad ID and ad type, plus the fixed boolean triple true, false,
     * false; every later constructor argument is null. When such an entry is mapped by
     * toAdPlaceConfig, the null fields fall back to that method's defaults.
     */
    private final AdPlaceResponse buildAdPlace(String positionKey, String adId, String adType) {
        return new AdPlaceResponse(positionKey, adId, adType, true, false, false, null, null, null, null, null, null, null, null, null, null);
    }

    // Same as buildAdPlace, but with the "small_cta_right" native template.
    private final AdPlaceResponse buildBannerAdPlace(String positionKey, String adId, String adType) {
        // Differs from buildAdPlace only in the ninth argument; the other fixed values are
        // identical.
        return new AdPlaceResponse(positionKey, adId, adType, true, false, false, null, null, "small_cta_right", null, null, null, null, null, null, null);
    }

    /**
     * Each field is read only when response is non-null, and a missing field gets its own default.
     * For a null response the result is: language/intro screen false, intro true, filter-scan
     * true, language border true, all other flags false, calculation delay 5000, and the default
     * layout.
     */
    public final AllConfigApp toAppConfig(AppConfigNewResponse response) {
        Boolean isDisplayLanguageAndIntroScreen = response != null ? response.getIsDisplayLanguageAndIntroScreen() : null;
        // Unboxing relies on the null check first; unboxing a null Boolean directly would throw
        // NullPointerException. The same read-then-default pattern repeats for every field below.
        boolean displayLanguageAndIntroScreen = isDisplayLanguageAndIntroScreen != null ? isDisplayLanguageAndIntroScreen : false;
        Boolean isDisplayIntroApp = response != null ? response.getIsDisplayIntroApp() : null;
        boolean displayIntroApp = isDisplayIntroApp != null ? isDisplayIntroApp : true;
        Boolean isDisplayBottomNavigationBar = response != null ? response.getIsDisplayBottomNavigationBar() : null;
        boolean displayBottomNavigationBar = isDisplayBottomNavigationBar != null ? isDisplayBottomNavigationBar : false;
        Long timeDelayCalculateAllFile = response != null ? response.getTimeDelayCalculateAllFile() : null;
        // Default delay of 5000 when the field is absent; the value is passed through without
        // range checks, so zero or negative values reach AllConfigApp unchanged.
        long timeDelayCalculateAllFile2 = timeDelayCalculateAllFile != null ? timeDelayCalculateAllFile : 5000L;
        AdLayoutType.Factory adFactory = AdLayoutType.factory;
        String buttonScanLabel = response != null ? response.getButtonScanLabel() : null;
        // When the label is missing, the default layout's own style name is used as the key, so
        // fromKey below resolves to that layout instead of receiving null.
        if (buttonScanLabel == null) {
            buttonScanLabel = AdLayoutType.DefaultLayout.INSTANCE.getStyleName();
        }
        // The raw label string is converted to an AdLayoutType by the factory; what an unknown
        // label resolves to depends on fromKey.
        AdLayoutType adLayoutType = adFactory.fromKey(buttonScanLabel);
        Boolean isEnableFilterScanRecovery = response != null ? response.getIsEnableFilterScanRecovery() : null;
        boolean isEnableFilterScanRecovery2 = isEnableFilterScanRecovery != null ? isEnableFilterScanRecovery : true;
        Boolean isDisplayPopupConfirmAlbumNotScan = response != null ? response.getIsDisplayPopupConfirmAlbumNotScan() : null;
        boolean isDisplayPopupConfirmAlbumNotScan2 = isDisplayPopupConfirmAlbumNotScan != null ? isDisplayPopupConfirmAlbumNotScan : false;
        Boolean isDisplayFolderHidden = response != null ? response.getIsDisplayFolderHidden() : null;
        boolean isDisplayFolderHidden2 = isDisplayFolderHidden != null ? isDisplayFolderHidden : false;
        Boolean isEnableSelectAll = response != null ? response.getIsEnableSelectAll() : null;
        boolean isEnableSelectAll2 = isEnableSelectAll != null ? isEnableSelectAll : false;
        Boolean isLanguageItemBorder = response != null ? response.getIsLanguageItemBorder() : null;
        boolean isLanguageItemBorder2 = isLanguageItemBorder != null ? isLanguageItemBorder : true;
        // The second argument is the negation of the bottom-navigation flag, so a missing flag,
        // which defaults to false, arrives as true. The last argument is always false and does not
        // come from the response.
        return new AllConfigApp(displayLanguageAndIntroScreen, !displayBottomNavigationBar, displayIntroApp, timeDelayCalculateAllFile2, adLayoutType, isEnableFilterScanRecovery2, isDisplayPopupConfirmAlbumNotScan2, isDisplayFolderHidden2, isEnableSelectAll2, isLanguageItemBorder2, false);
    }

    /**
     * Every intro option defaults to true when the response or field is null: the skip button and
     * the native ad on each of the three pages.
     */
    public final IntroConfig toIntroConfig(IntroConfigResponse response) {
        Boolean isEnableButtonSkip = response != null ? response.getEnableButtonSkip() : null;
        boolean isEnableButtonSkip2 = isEnableButtonSkip != null ? isEnableButtonSkip : true;
        Boolean shouldShowNativePage1 = response != null ? response.getShowNativeAdPage1() : null;
        boolean showNativePage1 = shouldShowNativePage1 != null ? shouldShowNativePage1 : true;
        Boolean shouldShowNativePage2 = response != null ? response.getShowNativeAdPage2() : null;
        boolean showNativePage2 = shouldShowNativePage2 != null ? shouldShowNativePage2 : true;
        Boolean shouldShowNativePage3 = response != null ? response.getShowNativeAdPage3() : null;
        boolean showNativePage3 = shouldShowNativePage3 != null ? shouldShowNativePage3 : true;
        return new IntroConfig(isEnableButtonSkip2, showNativePage1, showNativePage2, showNativePage3);
    }

    /**
     * Both home buttons default to true. The restored-file flag is assigned in nested if blocks
     * instead of a ternary, but with the same result: true unless the response explicitly sets it.
     */
    public final HomeConfig toHomeConfig(HomeConfigResponse response) {
        Boolean isEnableButtonSetting = response != null ? response.getEnableButtonSetting() : null;
        boolean enableButtonSetting = isEnableButtonSetting != null ? isEnableButtonSetting : true;
        boolean isEnableButtonRestoredFile = true;
        if (response != null) {
            Boolean isEnableButtonRestoredFile2 = response.getEnableButtonRestoredFile();
            if (isEnableButtonRestoredFile2 != null) {
                isEnableButtonRestoredFile = isEnableButtonRestoredFile2.booleanValue();
            }
        }
        return new HomeConfig(enableButtonSetting, isEnableButtonRestoredFile);
    }

    /**
     * The language index defaults to 0 and the done-text flag to false. The index is passed on
     * unvalidated, so a negative or out-of-range value from the response reaches
     * LanguageConfigModel as-is.
     */
    public final LanguageConfigModel toLanguageConfig(LanguageConfigResponse response) {
        int languageSystemIndex = 0;
        if (response != null) {
            Integer languageSystemIndex2 = response.getLanguageSystemIndex();
            if (languageSystemIndex2 != null) {
                languageSystemIndex = languageSystemIndex2.intValue();
            }
        }
        boolean showTextDone = false;
        if (response != null) {
            Boolean enableShowTextDone = response.getEnableShowTextDone();
            if (enableShowTextDone != null) {
                showTextDone = enableShowTextDone.booleanValue();
            }
        }
        return new LanguageConfigModel(languageSystemIndex, showTextDone);
    }

    /**
     * The delete button is enabled unless the response explicitly disables it.
     */
    public final AlbumDetailConfig toAlbumDetailConfig(AlbumDetailConfigResponse response) {
        Boolean enableButtonDelete = response != null ? response.getEnableButtonDelete() : null;
        boolean isEnableButtonDelete = enableButtonDelete != null ? enableButtonDelete : true;
        return new AlbumDetailConfig(isEnableButtonDelete);
    }

    /**
     * Size bounds default to 10240 and 51200. No check enforces min not greater than max, so a
     * response may deliver an inverted range.
     */
    public final ScanConfig toScanConfig(ScanConfigResponse response) {
        Integer minFileSize = response != null ? response.getMinFileSize() : null;
        int minFileSize2 = minFileSize != null ? minFileSize : 10240;
        Integer maxFileSize = response != null ? response.getMaxFileSize() : null;
        int maxFileSize2 = maxFileSize != null ? maxFileSize : 51200;
        return new ScanConfig(minFileSize2, maxFileSize2);
    }

    /**
     * All six shortcut flags default to false, so a null response disables every shortcut and
     * shortcut ad. The getters use the is... prefix here, unlike the get... style of the other
     * responses.
     */
    public final ShortcutConfigModel toShortcutConfig(ShortcutConfigResponse response) {
        Boolean isEnable = response != null ? response.isEnableAdOpenShortcut() : null;
        boolean isEnableAdOpenShortcut = isEnable != null ? isEnable : false;
        Boolean isEnableAdOpenShortcutUninstall = response != null ? response.isEnableAdOpenShortcutUninstall() : null;
        boolean isEnableAdOpenShortcutUninstall2 = isEnableAdOpenShortcutUninstall != null ? isEnableAdOpenShortcutUninstall : false;
        Boolean isEnableScanVideo = response != null ? response.isEnableShortCutScanVideo() : null;
        boolean isEnableScanVideo2 = isEnableScanVideo != null ? isEnableScanVideo : false;
        Boolean isEnableScanFile = response != null ? response.isEnableShortCutScanFile() : null;
        boolean isEnableScanFile2 = isEnableScanFile != null ? isEnableScanFile : false;
        Boolean isEnableScanPhoto = response != null ? response.isEnableShortCutScanPhoto() : null;
        boolean isEnableScanPhoto2 = isEnableScanPhoto != null ? isEnableScanPhoto : false;
        Boolean isEnableShortCutUninstall = response != null ? response.isEnableShortCutUninstall() : null;
        boolean isEnableShortCutUninstall2 = isEnableShortCutUninstall != null ? isEnableShortCutUninstall : false;
        return new ShortcutConfigModel(isEnableAdOpenShortcut, isEnableAdOpenShortcutUninstall2, isEnableScanVideo2, isEnableScanFile2, isEnableScanPhoto2, isEnableShortCutUninstall2);
    }

    /**
     * Consent is disabled and the debug EEA flag false unless the response sets them.
     */
    public final ConsentConfig toConsentConfig(ConsentConfigResponse response) {
        Boolean isEnable = response != null ? response.getIsEnable() : null;
        boolean enable = isEnable != null ? isEnable : false;
        boolean debugIsEea = false;
        if (response != null) {
            Boolean debugIsEea2 = response.getDebugIsEea();
            if (debugIsEea2 != null) {
                debugIsEea = debugIsEea2.booleanValue();
            }
        }
        // A raw List is used, so element types are not checked here; a missing list is replaced
        // with an empty one so ConsentConfig never receives null.
        List debugListTestDeviceHashedId = response != null ? response.getDebugListTestDeviceHashedId() : null;
        if (debugListTestDeviceHashedId == null) {
            debugListTestDeviceHashedId = CollectionsKt.emptyList();
        }
        return new ConsentConfig(enable, debugIsEea, debugListTestDeviceHashedId);
    }

    /**
     * Maps splash timing and retry settings, each with its own default: wait 30, skip 5, minimum
     * progress wait 5, retry enabled with up to 10 attempts and a 1000 fixed delay, load before
     * consent true, and a 200 delay before showing.
     */
    public final SplashConfigModel toSplashConfig(SplashConfigResponse response) {
        Long maxTimeToWaitAppOpenAd = response != null ? response.getMaxTimeToWaitAppOpenAd() : null;
        long maxTimeToWaitAppOpenAd2 = maxTimeToWaitAppOpenAd != null ? maxTimeToWaitAppOpenAd : 30L;
        Long timeSkipAppOpenAdWhenNotAvailable = response != null ? response.getTimeSkipAppOpenAdWhenNotAvailable() : null;
        long timeSkipAppOpenAdWhenNotAvailable2 = timeSkipAppOpenAdWhenNotAvailable != null ? timeSkipAppOpenAdWhenNotAvailable : 5L;
        GoogleAdType.Companion companion = GoogleAdType.companion;
        String adTypeKey = response != null ? response.getAdType() : null;
        // A missing ad type key becomes the app-open key, so a null response yields an app-open
        // splash ad type via fromKey.
        if (adTypeKey == null) {
            adTypeKey = GoogleAdType.AppOpenAdType.INSTANCE.getKey();
        }
        GoogleAdType adType = companion.fromKey(adTypeKey);
        // Starts at the default 5 and is overwritten only when the response holds a non-null
        // value; same effect as the ternary form used for the other fields.
        long minTimeWaitProgressBeforeShowAd = 5L;
        if (response != null) {
            Long minTimeWaitProgressBeforeShowAd2 = response.getMinTimeWaitProgressBeforeShowAd();
            if (minTimeWaitProgressBeforeShowAd2 != null) {
                minTimeWaitProgressBeforeShowAd = minTimeWaitProgressBeforeShowAd2.longValue();
            }
        }
        Boolean isEnableRetry = response != null ? response.getIsEnableRetry() : null;
        boolean enableRetry = isEnableRetry != null ? isEnableRetry : true;
        Integer maxRetryCount = response != null ? response.getMaxRetryCount() : null;
        // Retry count defaults to 10; it is not bounded, so a zero or negative count is forwarded
        // unchanged.
        int maxRetryCount2 = maxRetryCount != null ? maxRetryCount : 10;
        Long retryFixedDelay = response != null ? response.getRetryFixedDelay() : null;
        long retryFixedDelay2 = retryFixedDelay != null ? retryFixedDelay : 1000L;
        // Defaults to true, meaning the splash flow loads ads before EU consent unless the
        // response turns it off.
        boolean loadBeforeEuConsent = true;
        if (response != null) {
            Boolean isLoadBeforeEuConsent = response.getIsLoadBeforeEuConsent();
            if (isLoadBeforeEuConsent != null) {
                loadBeforeEuConsent = isLoadBeforeEuConsent.booleanValue();
            }
        }
        Long timeMillisDelayBeforeShow = response != null ? response.getTimeMillisDelayBeforeShow() : null;
        // The only field here whose getter names milliseconds; the other timing defaults carry no
        // unit in this code.
        long timeMillisDelayBeforeShow2 = timeMillisDelayBeforeShow != null ? timeMillisDelayBeforeShow : 200L;
        return new SplashConfigModel(maxTimeToWaitAppOpenAd2, timeSkipAppOpenAdWhenNotAvailable2, adType, minTimeWaitProgressBeforeShowAd, enableRetry, maxRetryCount2, retryFixedDelay2, loadBeforeEuConsent, timeMillisDelayBeforeShow2);
    }

    /**
     * Only the wait-for-load flag is mapped; it defaults to false.
     */
    public final RewardedAdTypeConfig toRewardedAdConfig(RewardedAdConfigResponse response) {
        Boolean isWaitLoadToShow = response != null ? response.getIsWaitLoadToShow() : null;
        boolean waitLoadToShow = isWaitLoadToShow != null ? isWaitLoadToShow : false;
        return new RewardedAdTypeConfig(waitLoadToShow);
    }

    /**
     * Same mapping as toRewardedAdConfig, applied to the rewarded-interstitial response and model
     * types.
     */
    public final RewardedInterstitialAdTypeConfig toRewardedInterstitialAdConfig(RewardedInterstitialAdConfigResponse response) {
        Boolean isWaitLoadToShow = response != null ? response.getIsWaitLoadToShow() : null;
        boolean waitLoadToShow = isWaitLoadToShow != null ? isWaitLoadToShow : false;
        return new RewardedInterstitialAdTypeConfig(waitLoadToShow);
    }

    /**
     * Interstitial pacing defaults: no waiting for load, 50 ads per session, session length 600
     * and interval 30. None of these are range-checked.
     */
    public final InterstitialAdConfig toInterstitialAdConfig(InterstitialAdConfigResponse response) {
        Boolean isWaitLoadAdToDisplay = response != null ? response.getIsWaitLoadAdToDisplay() : null;
        boolean waitLoadAdToDisplay = isWaitLoadAdToDisplay != null ? isWaitLoadAdToDisplay : false;
        Integer numberAdPerSession = response != null ? response.getNumberAdPerSession() : null;
        int numberAdPerSession2 = numberAdPerSession != null ? numberAdPerSession : 50;
        Long timeSession = response != null ? response.getTimeSession() : null;
        long timeSession2 = timeSession != null ? timeSession : 600L;
        Long timeInterval = response != null ? response.getTimeInterval() : null;
        long timeInterval2 = timeInterval != null ? timeInterval : 30L;
        return new InterstitialAdConfig(waitLoadAdToDisplay, numberAdPerSession2, timeSession2, timeInterval2);
    }

    /**
     * Click-limit defaults: max 6 clicks, delay 120 and block 1800.
     */
    public final PreventAdClickConfig toPreventAdClickConfig(PrenventAdClickResponse response) {
        Integer maxClick = response != null ? response.getMaxClick() : null;
        int maxClick2 = maxClick != null ? maxClick : 6;
        Long timeDelay = response != null ? response.getTimeDelay() : null;
        long timeDelay2 = timeDelay != null ? timeDelay : 120L;
        Long timeBlock = response != null ? response.getTimeBlock() : null;
        long timeBlock2 = timeBlock != null ? timeBlock : 1800L;
        return new PreventAdClickConfig(maxClick2, timeDelay2, timeBlock2);
    }

    /**
     * The open-ad interval defaults to 3600, and resuming the open ad after a permission request
     * defaults to false.
     */
    public final AppOpenAdConfig toAppOpenAdConfig(AppOpenAdConfigResponse response) {
        Long timeInterval = response != null ? response.getTimeInterval() : null;
        long timeInterval2 = timeInterval != null ? timeInterval : 3600L;
        Boolean isEnableOpenAdResumeWhenRequestPermission = response != null ? response.getEnableOpenAdResumeWhenRequestPermission() : null;
        boolean isEnableOpenAdResumeWhenRequestPermission2 = isEnableOpenAdResumeWhenRequestPermission != null ? isEnableOpenAdResumeWhenRequestPermission : false;
        return new AppOpenAdConfig(timeInterval2, isEnableOpenAdResumeWhenRequestPermission2);
    }

    /**
     * Premium-upgrade settings. Defaults: upgrade prompt off, prompt from the scan-completed list
     * on, only once on first open on, trial day count off, alternate UI on, close-button wait 300.
     */
    public final IapConfig toIapConfig(IapConfigResponse response) {
        Boolean isShowUpgradePremium = response != null ? response.getIsShowUpgradePremium() : null;
        boolean showUpgradePremium = isShowUpgradePremium != null ? isShowUpgradePremium : false;
        Boolean isShowUpgradePremiumFromListScanCompleted = response != null ? response.getIsShowUpgradePremiumFromListScanCompleted() : null;
        boolean showUpgradePremiumFromListScanCompleted = isShowUpgradePremiumFromListScanCompleted != null ? isShowUpgradePremiumFromListScanCompleted : true;
        Boolean isShowUpgradePremiumOnlyOnceFirstTimeOpenApp = response != null ? response.getIsShowUpgradePremiumOnlyOnceFirstTimeOpenApp() : null;
        boolean showUpgradePremiumOnlyOnceFirstTimeOpenApp = isShowUpgradePremiumOnlyOnceFirstTimeOpenApp != null ? isShowUpgradePremiumOnlyOnceFirstTimeOpenApp : true;
        String upgradePremiumDisableByCountry = response != null ? response.getUpgradePremiumDisableByCountry() : null;
        if (upgradePremiumDisableByCountry == null) {
            // The fallback is a comma-separated string passed through as one value; this method
            // does not split or validate it.
            upgradePremiumDisableByCountry = "cx,cv";
        }
        boolean showDaysCountFreeTrial = false;
        if (response != null) {
            Boolean isShowDaysCountFreeTrial = response.getIsShowDaysCountFreeTrial();
            if (isShowDaysCountFreeTrial != null) {
                showDaysCountFreeTrial = isShowDaysCountFreeTrial.booleanValue();
            }
        }
        Boolean isShowUpgradePremiumUiVn = response != null ? response.getIsShowUpgradePremiumUiVn() : null;
        boolean showUpgradePremiumUiVn = isShowUpgradePremiumUiVn != null ? isShowUpgradePremiumUiVn : true;
        Long timeWaitToShowClose = response != null ? response.getTimeWaitToShowClose() : null;
        long timeWaitToShowClose2 = timeWaitToShowClose != null ? timeWaitToShowClose : 300L;
        return new IapConfig(showUpgradePremium, showUpgradePremiumFromListScanCompleted, showUpgradePremiumOnlyOnceFirstTimeOpenApp, upgradePremiumDisableByCountry, showDaysCountFreeTrial, showUpgradePremiumUiVn, timeWaitToShowClose2);
    }

    /**
     * Unlike the other mappers, this one dereferences model directly, so model must be non-null or
     * a NullPointerException is thrown. Null key strings are replaced with empty strings before
     * each fromKey lookup, and the result type is chosen from the resolved ad type.
     */
    public final AdPosition toAdPlaceConfig(AdPlaceResponse model) {
        KeyAdPosition.Companion companion = KeyAdPosition.Companion;
        String adPosition = model.getAdPosition();
        // An absent position key is looked up as the empty string; the resulting KeyAdPosition
        // depends on the companion's fromKey.
        KeyAdPosition position = companion.fromKey(adPosition == null ? "" : adPosition);
        String adId = model.getAdId();
        if (adId == null) {
            adId = "";
        }
        GoogleAdType.Companion adTypeCompanion = GoogleAdType.companion;
        String adTypeKey = model.getAdType();
        // The ad type chosen here decides which subtype is built below. For example, an entry made
        // by buildBannerAdPlace with the native key goes to the NativeAdPositionResponse branch.
        GoogleAdType adType = adTypeCompanion.fromKey(adTypeKey == null ? "" : adTypeKey);
        Boolean isEnable = model.getIsEnable();
        // Placements default to disabled when the flag is absent. Entries from this class's
        // builders carry an explicit value, so this default applies only to entries built
        // elsewhere.
        boolean enable = isEnable != null ? isEnable : false;
        Boolean isAutoLoadAfterDismiss = model.getIsAutoLoadAfterDismiss();
        // Automatic reload after dismissal defaults to true, while ignoring the interval defaults
        // to false.
        boolean autoLoadAfterDismiss = isAutoLoadAfterDismiss != null ? isAutoLoadAfterDismiss : true;
        Boolean isIgnoreInterval = model.getIsIgnoreInterval();
        boolean ignoreInterval = isIgnoreInterval != null ? isIgnoreInterval : false;
        // Intrinsics.areEqual is a null-safe equals, and each branch compares adType against one
        // singleton instance. Every branch passes the same six shared values: position, ID,
        // enable, type, auto-load and ignore-interval.
        if (Intrinsics.areEqual((Object) adType, (Object) GoogleAdType.RewardedVideoAdType.INSTANCE)) {
            return new RewardedVideoAdPositionResponse(position, adId, enable, adType, autoLoadAfterDismiss, ignoreInterval);
        } else if (Intrinsics.areEqual((Object) adType, (Object) GoogleAdType.RewardedInterstitialAdType.INSTANCE)) {
            return new RewardedInterstitialAdPositionResponse(position, adId, enable, adType, autoLoadAfterDismiss, ignoreInterval);
        } else if (Intrinsics.areEqual((Object) adType, (Object) GoogleAdType.InterstitialAdType.INSTANCE)) {
            return new InterstitialAdPosition(position, adId, enable, adType, autoLoadAfterDismiss, ignoreInterval);
        } else if (Intrinsics.areEqual((Object) adType, (Object) GoogleAdType.NativeAdType.INSTANCE)) {
            // Native placements also get their template size, CTA background, shadow and colours;
            // the template size key falls back to the empty string before lookup.
            NativeTypeSize.Companion sizeCompanion = NativeTypeSize.companion;
            String nativeTemplateSize = model.getNativeTemplateSize();
            NativeTypeSize nativeTypeSize = sizeCompanion.fromKey(nativeTemplateSize != null ? nativeTemplateSize : "");
            // The CTA background has no default here and may reach NativeAdPositionResponse as
            // null.
            String backgroundCta = model.getBackgroundCta();
            Boolean isEnableShadow = model.getIsEnableShadow();
            boolean isEnableShadow2 = isEnableShadow != null ? isEnableShadow : false;
            String backgroundAdColor = model.getBackgroundAdColor();
            if (backgroundAdColor == null) {
                // Colour defaults are hex strings: a white background and a light grey border.
                backgroundAdColor = "#ffffff";
            }
            String borderColor = model.getBorderColor();
            if (borderColor == null) {
                borderColor = "#D9D9D9";
            }
            Integer cornerRadius = model.getCornerRadius();
            // Corner radius defaults to 8 and the left/right margin to 4, both applied only when
            // the response field is null.
            int corner = cornerRadius != null ? cornerRadius.intValue() : 8;
            Integer margin = model.getMarginLeftRight();
            return new NativeAdPositionResponse(nativeTypeSize, backgroundCta, isEnableShadow2, backgroundAdColor, borderColor, corner, margin != null ? margin.intValue() : 4, position, adId, enable, adType, autoLoadAfterDismiss, ignoreInterval);
        } else if (Intrinsics.areEqual((Object) adType, (Object) GoogleAdType.BannerAdType.INSTANCE)) {
            BannerType.Companion bannerCompanion = BannerType.companion;
            String bannerTypeKey = model.getBannerType();
            // A missing banner type key is looked up as the empty string, and collapsibility
            // defaults to false.
            BannerType bannerType = bannerCompanion.fromKey(bannerTypeKey != null ? bannerTypeKey : "");
            Boolean isCollapsible = model.getIsCollapsible();
            return new BannerAdPosition(bannerType, isCollapsible != null ? isCollapsible.booleanValue() : false, position, adId, enable, adType, autoLoadAfterDismiss, ignoreInterval);
        } else if (Intrinsics.areEqual((Object) adType, (Object) GoogleAdType.AppOpenAdType.INSTANCE)) {
            Integer maxShow = model.getMaxShow();
            // The show limit defaults to 10000 when absent, as it is for every entry built by
            // buildAdPlace.
            return new AppOpenAdPosition(maxShow != null ? maxShow.intValue() : 10000, position, adId, enable, adType, autoLoadAfterDismiss, ignoreInterval);
        } else if (Intrinsics.areEqual((Object) adType, (Object) GoogleAdType.NoneAdType.INSTANCE)) {
            // All constructor arguments take their default values.
            return new NoneAdPositionResponse();
        } else {
            // Reached when the resolved adType equals none of the seven compared instances, so a
            // type the mapper does not handle ends the mapping with this exception instead of
            // returning a position.
            throw new NoWhenBranchMatchedException();
        }
    }
}
