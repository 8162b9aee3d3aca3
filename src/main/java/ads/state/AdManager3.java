package ads.state;

import melbenex.recoveryapp.domain.data.KeyAdPosition;

import java.util.List;

import melbenex.recoveryapp.domain.model.ScanConfig;
import app.config.model.AdPosition;
import melbenex.recoveryapp.domain.model.PreventAdClickConfig;
import app.config.model.AlbumDetailConfig;
import app.config.model.AllConfigApp;
import app.config.model.ConsentConfig;
import app.config.model.HomeConfig;
import app.config.model.IapConfig;
import app.config.model.IntroConfig;
import app.config.model.LanguageConfigModel;
import app.config.model.ShortcutConfigModel;
import app.config.model.SplashConfigModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Gives the ad configuration for each format, the event stream and the ad list. Getter names do
 * not always match their return types, so choose methods by the type they return.
 */
public interface AdManager3 {
    RewardedInterstitialAdTypeConfig getRewardedInterstitialConfig();

    AlbumDetailConfig getBannerConfig();

    PreventAdClickConfig getAdRequestType();

    IntroConfig getRewardedAdConfig();

    /**
     * Returns the configured AdPosition for a key.
     */
    AdPosition loadAd(KeyAdPosition keyAdPosition);

    SplashConfigModel getAdSettings();

    LanguageConfigModel getAdStateConfig();

    StateFlow getAdEvents();

    ConsentConfig getAdLoadState();

    List getAdList();

    IapConfig getAdConfig();

    ShortcutConfigModel getAdSlot();

    RewardedAdTypeConfig getRewardedAdTypeConfig();

    /**
     * Clears the held state, and callers then read fresh values.
     */
    void reset();

    HomeConfig getAdPlaceState();

    AppOpenAdConfig getAdTypes();

    InterstitialAdConfig getAdCallbacks();

    ScanConfig getAdContent();

    AllConfigApp getNativeAdConfig();
}
