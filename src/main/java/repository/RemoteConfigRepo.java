/*
 * Interface through which screens and ad managers read remote config. GoogleAdmobManager looks up
 * each position with getAdPosition and reads the per-format configs for wait flags, show limits
 * and the click cooldown.
 */
package repository;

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
import melbenex.recoveryapp.data.OperationState;
import ads.state.AppOpenAdConfig;
import ads.state.InterstitialAdConfig;
import ads.state.RewardedAdTypeConfig;
import ads.state.RewardedInterstitialAdTypeConfig;

/**
 * Gives the remote config values: the config of each screen and ad format, the ad position for a
 * key, the fetch state and the string list.
 */
public interface RemoteConfigRepo {
    RewardedInterstitialAdTypeConfig getRewardedInterstitialAdTypeConfig();

    AlbumDetailConfig getAlbumDetailConfig();

    /**
     * GoogleAdmobManager.notifyAdClicked reads timeDelay and timeBlock from it in seconds, and
     * maxClick as a count.
     */
    PreventAdClickConfig getPreventAdClickConfig();

    IntroConfig getIntroConfig();

    /**
     * Returns the configured AdPosition for a key.
     */
    AdPosition getAdPosition(KeyAdPosition keyAdPosition);

    SplashConfigModel getSplashConfig();

    LanguageConfigModel getLanguageConfig();

    /**
     * Being a StateFlow, it gives a collector the current fetch state at once and then each
     * change.
     */
    StateFlow<OperationState> getConfigState();

    ConsentConfig getConsentConfig();

    /**
     * This is a raw List with no declared element type, so callers must cast its elements.
     */
    List getStringList();

    IapConfig getIapConfig();

    ShortcutConfigModel shortcutConfig();

    RewardedAdTypeConfig getRewardedAdTypeConfig();

    /**
     * Fetches the remote config and activates it; getConfigState reports the result.
     */
    void fetchAndActive();

    HomeConfig getHomeConfig();

    AppOpenAdConfig getAppOpenAdConfig();

    /**
     * GoogleAdmobManager reads isWaitLoadAd and timePerSession from it and feeds it to the
     * interval limiter.
     */
    InterstitialAdConfig getInterstitialAdTypeConfig();

    ScanConfig getScanConfig();

    /**
     * BaseViewModel.isFullscreen reads hideNavigationBar from it.
     */
    AllConfigApp getAppConfig();
}
