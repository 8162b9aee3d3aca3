/*
 * Runs the launch screen: it waits for remote config, the ad manager's show state and an open-app
 * ad, moves a progress bar from a countdown timer, then opens the language, premium or main
 * screen. Three lifecycle-scoped collectors set a group of shared boolean flags, and both the
 * timer ticks and the ad event handlers call checkAbleToNextScreen, which reads those flags and
 * the elapsed time to decide when to leave. Timer durations come from the splash config and are
 * computed again once config completes. The timer starts only after the show state turns idle
 * while the activity is resumed, or on a later resume, and it pauses with the activity.
 */
package melbenex.app.recoverall.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoverall.common.ShortcutHelper
import melbenex.app.recoverall.ui.iap.IapPremiumActivity
import melbenex.app.recoverall.ui.iap.IapPremiumVnActivity
import melbenex.app.recoverall.ui.language.LanguageActivity
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.data.OperationState
import ads.state.AdEvent
import ads.state.AppOpenAdEvent
import ads.state.AdStatus
import app.databinding.ActivitySplashBinding
import utils.getCountryCode
import utils.getCurrentLanguage
import util.network.NetworkChecker.isNetworkAvailable
import utils.isRtl
import utils.isVietnamese
import g9.AnalyticsTracker
import shortcut.ShortcutLaunchHandler
import melbenex.recoveryapp.local.AppPrefsHelper
import timer.AppCountDownTimer
import logging.AppLogger
import ads.type.GoogleAdType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    /**
     * Its only use here is the initialize call in onCreate.
     */
    @Inject
    lateinit var inAppPurchaseManager: AnalyticsTracker

    /**
     * Only isPremiumVipEligible reads this; the rest of the screen reads sharePrefLocal.
     */
    @Inject
    lateinit var appPreferences: SharePrefLocal

    /**
     * Safe without synchronization because the binding is touched only on the main thread, first
     * by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Set once the ad manager's show state becomes idle; lets resumeOpenAd start the timer if that
     * state arrived while the activity was paused.
     */
    private var wasOpenAdShown: Boolean = false
    private var isResumed: Boolean = false
    /**
     * Set only in onFinish, so the timer-expiry branch of checkAbleToNextScreen waits for the full
     * duration.
     */
    private var timerTicked: Boolean = false
    /**
     * True after the open ad loads; while it is true, ticks skip the navigation check and wait for
     * the threshold before showing the ad.
     */
    private var countdownFinished: Boolean = false
    /**
     * adFailed, adDismissed and adShowing are written by the event handlers near the end of the
     * class, each of which clears some of the others, so the latest ad event steers
     * checkAbleToNextScreen.
     */
    private var adFailed: Boolean = false
    private var adDismissed: Boolean = false
    private var adShowing: Boolean = false
    /**
     * All four durations are in milliseconds; elapsedTime is refreshed on every tick.
     */
    private var elapsedTime: Long = 0
    private var minDisplayTime: Long = 0
    private var totalDuration: Long = 0
    private var maxWaitTime: Long = 0
    private var countDownTimer: AppCountDownTimer? = null

    /**
     * Null for a normal launch; any non-null value makes the screen follow the shortcut paths.
     */
    private val shortcutTargetScreen: String? by lazy {
        intent?.extras?.getString("KEY_SHORTCUT_TARGET_SCREEN")
    }
    private var isOpenedFromIntro: Boolean = false
    private var isNavigating: Boolean = false

    private val targetScreen: String? get() = targetScreenFromShortCut

    private fun hide(view: View) = view.hide()

    private fun show(view: View) = view.show()

    /**
     * Either purchase flag shortens totalDuration in updateTimerDurations.
     */
    private fun isAdsBlocked(): Boolean = sharePrefLocal.isUserPaidToRemoveAds || sharePrefLocal.isUserPaidToSubscribed

    /**
     * True when no language has been saved yet or when the app config forces the language and
     * intro screens.
     */
    private fun shouldPromptLanguageChange(): Boolean {
        val language = AppPrefsHelper.getSavedLanguage(applicationContext)
        return language.isBlank() || remoteConfigRepo.appConfig.displayLanguageAndIntroScreen
    }

    /**
     * A normal launch always allows the ad; the uninstall shortcut uses its own config flag and
     * any other shortcut uses the general shortcut flag.
     */
    private fun isOpenAdAllowed(): Boolean {
        val target = shortcutTargetScreen
        return when {
            target == null -> true
            target == ScreenViewType.UnInstallConfirmScreen.route -> remoteConfigRepo.shortcutConfig().isEnableAdOpenShortcutUninstall
            else -> remoteConfigRepo.shortcutConfig().isEnableAdOpenShortcut
        }
    }

    /**
     * Each collector reacts only to its own position key. A load sets countdownFinished so the
     * timer shows the ad later; a failure sets adShowing, which lets the screen leave once
     * minDisplayTime has passed; showing sets adFailed, which blocks the timer-expiry exit;
     * dismissal leaves at once.
     */
    private fun observeAdsFlow() {
        val openAdFlow = googleOpenAdManager.adEventsFlow
        this@SplashScreenActivity.lifecycleScope.launch {
            // Collection keeps running while the activity is paused or stopped and is cancelled
            // only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                openAdFlow.collect { state ->
                    when (state) {
                        is AppOpenAdEvent.Loaded -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_OPEN_APP) {
                                onCountdownFinishedEvent()
                                showHomeBanner()
                            }
                        }
                        is AppOpenAdEvent.LoadFailedOrInvalid -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_OPEN_APP) {
                                onAdShownEvent()
                                showHomeBanner()
                            }
                        }
                        is AppOpenAdEvent.Dismissed -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_OPEN_APP) {
                                onAdDismissedEvent()
                            }
                        }
                        is AppOpenAdEvent.Showing -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_OPEN_APP) {
                                onAdFailedEvent()
                            }
                        }
                    }
                }
            }
        }

        // Used when the splash config selects a non-default ad type, matching the branch in
        // loadOpenAd.
        val interstitialFlow = googleAdManager.loadState
        this@SplashScreenActivity.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                interstitialFlow.collect { state ->
                    when (state) {
                        is AdEvent.InterstitialLoaded -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_FULLSCREEN_OPEN_APP) {
                                onCountdownFinishedEvent()
                                showHomeBanner()
                            }
                        }
                        is AdEvent.InterstitialFailed -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_FULLSCREEN_OPEN_APP) {
                                onAdShownEvent()
                                showHomeBanner()
                            }
                        }
                        is AdEvent.InterstitialShown -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_FULLSCREEN_OPEN_APP) {
                                onAdFailedEvent()
                            }
                        }
                        is AdEvent.InterstitialDismissed -> {
                            if (state.keyAdPosition == KeyAdPosition.KEY_FULLSCREEN_OPEN_APP) {
                                onAdDismissedEvent()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The manager picked here must match the one used in showOpenAd; the matching collector in
     * observeAdsFlow receives the result.
     */
    private fun loadOpenAd() {
        AppLogger.log("==> onLoadOpenAd: ${sharePrefLocal.openAppCount}")
        if (remoteConfigRepo.splashConfig.googleAdType == GoogleAdType.Default) {
            AppLogger.info("==> onLoadOpenAd:4")
            googleOpenAdManager.fetchAd(this, KeyAdPosition.KEY_OPEN_APP)
        } else {
            AppLogger.info("==> onLoadOpenAd:5")
            googleAdManager.loadFullscreenAd(this, KeyAdPosition.KEY_FULLSCREEN_OPEN_APP)
        }
    }

    /**
     * Restarts a paused timer, or starts the first one if the show state turned idle while the
     * activity was not resumed.
     */
    private fun resumeOpenAd() {
        isResumed = true
        val timer = countDownTimer
        if (timer != null && timer.isPaused()) {
            timer.resume()
        }
        if (countDownTimer == null && wasOpenAdShown) {
            startCountDownTimer()
        }
    }

    private fun showOpenAd() {
        if (remoteConfigRepo.splashConfig.googleAdType == GoogleAdType.Default) {
            googleOpenAdManager.showAdIfAvailable(this, KeyAdPosition.KEY_OPEN_APP)
        } else {
            googleAdManager.showAd(this, KeyAdPosition.KEY_FULLSCREEN_OPEN_APP)
        }
        // Queues the banner for the next screen alongside the ad.
        showNativeBannerForTarget()
    }

    private fun showNativeBannerForTarget() {
        // Saves whether this launch came from a shortcut.
        sharePrefLocal.isShortcutClick = shortcutTargetScreen != null
        // The uninstall shortcut needs the two uninstall banners instead of the home or language
        // banner.
        if (shortcutTargetScreen == ScreenViewType.UnInstallConfirmScreen.route) {
            googleAdManager.preloadAd(this, KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM)
            googleAdManager.preloadAd(this, KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM)
        } else {
            showHomeBanner()
        }
    }

    private fun showHomeBanner() {
        // Only a normal launch that will prompt for a language gets the language-screen banner.
        if (shouldPromptLanguageChange() && targetScreen == null) {
            googleAdManager.preloadAd(this, KeyAdPosition.KEY_NATIVE_BANNER_CHANGE_LANGUAGE_BOTTOM)
        } else {
            googleAdManager.preloadAd(this, KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM)
        }
    }

    /**
     * A start state swaps the progress bar for the indeterminate loading bar; a complete state
     * applies config and starts ad loading.
     */
    private fun observeRemoteConfig() {
        val flow = remoteConfigRepo.configState
        this@SplashScreenActivity.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { state ->
                    when (state) {
                        is OperationState.StartState -> {
                            hide(binding.progressBar)
                            show(binding.loadingBar)
                        }
                        is OperationState.CompleteState -> {
                            applyRemoteConfig()
                            // Must run before the timer starts, because startCountDownTimer reads
                            // totalDuration only once.
                            updateTimerDurations()
                            googleAdManager.release()
                            // When this flag is off, loading waits for the idle show state in
                            // observeGoogleAdConsentEu instead.
                            if (remoteConfigRepo.splashConfig.isLoadBeforeEuConsent) {
                                if (isOpenAdAllowed()) {
                                    loadOpenAd()
                                } else {
                                    showNativeBannerForTarget()
                                }
                            }
                            googleAdManager.loadAppOpenAd(this@SplashScreenActivity, false)
                            showAdConsent()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Copies the config flags that this screen needs into local preferences.
     */
    private fun applyRemoteConfig() {
        sharePrefLocal.isShowPermissionPolicyAndroid11 = remoteConfigRepo.appConfig.showPermissionPolicyAndroid11
        val shortcutManager = remoteConfigRepo.shortcutConfig()
        applyShortcutSettings()
        AppPrefsHelper.saveShortcutA(applicationContext, shortcutManager.isEnableAdOpenShortcutUninstall)
        AppPrefsHelper.saveShortcutB(applicationContext, shortcutManager.isEnableAdOpenShortcut)
    }

    private fun applyShortcutSettings() {
        // Reset first so that a launch without a shortcut, or with the uninstall shortcut, leaves
        // the flag false.
        AppPrefsHelper.saveShortcutEnabled(applicationContext, false)
        val target = shortcutTargetScreen
        if (target.isNullOrBlank()) {
            return
        }
        when (target) {
            // Only the photo, video and other recovery routes turn the flag on.
            ScreenViewType.MainRecoveryPhotoScreen.route -> {
                AppPrefsHelper.saveShortcutEnabled(applicationContext, true)
            }
            ScreenViewType.MainRecoveryVideoScreen.route -> {
                AppPrefsHelper.saveShortcutEnabled(applicationContext, true)
            }
            ScreenViewType.MainRecoveryOtherScreen.route -> {
                AppPrefsHelper.saveShortcutEnabled(applicationContext, true)
            }
        }
    }

    private fun showAdConsent() {
        // Refreshes the launcher shortcuts from the current shortcut config.
        ShortcutHelper.instance.updateShortcuts(this, remoteConfigRepo.shortcutConfig())
    }

    private fun startCountDownTimer() {
        // Swaps the indeterminate bar for the determinate one, whose maximum is the duration in
        // milliseconds.
        hide(binding.loadingBar)
        show(binding.progressBar)
        binding.progressBar.max = totalDuration.toInt()
        // Cancelling any earlier timer keeps a single timer driving the ticks.
        countDownTimer?.cancel()
        countDownTimer = null
        // The config value is in seconds; for example, 3 becomes 3000 ms.
        val thresholdMillis = remoteConfigRepo.splashConfig.minTimeWaitProgressBeforeShowAd * 1000L
        val adShowDelay = remoteConfigRepo.splashConfig.timeMillisDelayBeforeShow
        countDownTimer = object : AppCountDownTimer(totalDuration, 10) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, a totalDuration of 8000 ms with 5500 ms left gives 2500 ms elapsed.
                elapsedTime = totalDuration - millisUntilFinished
                binding.progressBar.progress = elapsedTime.toInt()
                if (countdownFinished) {
                    // Once the ad is loaded, wait for the threshold and the configured delay before showing it
                    if (elapsedTime >= thresholdMillis) {
                        // Clearing the flag before launching means only one tick schedules the
                        // show; with a 3000 ms threshold, an ad loaded at 1200 ms waits until the
                        // tick at or past 3000 ms.
                        countdownFinished = false
                        lifecycleScope.launch {
                            delay(adShowDelay)
                            handleOpenAdShow()
                        }
                    }
                    // While waiting for the threshold, ticks never try to leave the screen.
                    return
                }
                checkAbleToNextScreen()
            }

            override fun onFinish() {
                // Marks expiry so the timer-expiry exit can apply even if no ad event arrived.
                timerTicked = true
                checkAbleToNextScreen()
            }
        }
        countDownTimer?.start()
    }

    private fun cancelCountDownTimer() {
        try {
            countDownTimer?.cancel()
            // Dropping the reference lets a later startCountDownTimer create a fresh timer.
            countDownTimer = null
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * isNavigating is set first so any check that runs during the switch returns early;
     * setIgnoreStart(false) undoes the true set in onCreate.
     */
    private val goNextScreen: () -> Unit = {
        isNavigating = true
        cancelCountDownTimer()
        googleOpenAdManager.setIgnoreStart(false)
        val intent = buildNextIntent()
        startActivity(intent)
        finish()
    }

    private fun checkAbleToNextScreen() {
        // Guards against starting the next screen twice.
        if (isNavigating) return

        // A shortcut whose ad is disabled leaves immediately, first applying the device language
        // if none is set.
        if (shortcutTargetScreen != null && !isOpenAdAllowed()) {
            val language = getCurrentLanguage(this)
            if (language.isBlank()) {
                AppPrefsHelper.applyLanguage(this, Locale.getDefault().language)
            }
            goNextScreen()
        } else if (elapsedTime >= minDisplayTime && adShowing) {
            goNextScreen()
        } else if (timerTicked && !countdownFinished && !adFailed) {
            goNextScreen()
        } else if (adDismissed) {
            goNextScreen()
        } else if (maxWaitTime > 0 && !isNetworkAvailable(this) && elapsedTime >= maxWaitTime) {
            goNextScreen()
        }
    }

    private fun buildNextIntent(): Intent {
        val intent: Intent
        // With a language chosen and no forced language or intro screens, shortcuts go to the main
        // screen, eligible users to a premium screen, and others to the main screen.
        if (!getCurrentLanguage(this).isBlank() && !remoteConfigRepo.appConfig.displayLanguageAndIntroScreen) {
            if (shortcutTargetScreen != null) {
                intent = Intent(this, MainActivity::class.java)
            } else if (isPremiumVipEligible()) {
                isOpenedFromIntro = true
                // The Vietnamese premium screen needs both the config flag and a Vietnamese
                // locale.
                intent = if (remoteConfigRepo.iapConfig.showUpgradePremiumUiVn &&
                    isVietnamese(this)
                ) {
                    Intent(applicationContext, IapPremiumVnActivity::class.java)
                } else {
                    Intent(applicationContext, IapPremiumActivity::class.java)
                }
            } else {
                intent = Intent(this, MainActivity::class.java)
            }
        } else {
            // Otherwise a normal launch goes to language selection, while a shortcut applies the
            // device language and goes straight to the main screen.
            if (shortcutTargetScreen == null) {
                intent = Intent(this, LanguageActivity::class.java)
            } else {
                AppPrefsHelper.applyLanguage(this, Locale.getDefault().language)
                intent = Intent(this, MainActivity::class.java)
            }
        }
        val extras = Bundle().apply {
            putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreen)
            if (isOpenedFromIntro) {
                // Reset after being read so the flag is attached to only one intent.
                isOpenedFromIntro = false
                putBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO", true)
            }
        }
        intent.putExtras(extras)
        // Clearing the task removes this screen from the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return intent
    }

    private fun observeGoogleAdConsentEu() {
        val flow = googleAdManager.getShowState()
        this@SplashScreenActivity.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { state ->
                    when (state) {
                        is AdStatus.LoadingAdStatus,
                        is AdStatus.ShowingAdStatus -> Unit

                        is AdStatus.IdleAdStatus -> {
                            // Recorded even if the activity is paused, so resumeOpenAd can start
                            // the timer later.
                            wasOpenAdShown = true
                            // Loads here only when loading was not already done on config
                            // completion.
                            if (!remoteConfigRepo.splashConfig.isLoadBeforeEuConsent) {
                                if (isOpenAdAllowed()) {
                                    loadOpenAd()
                                } else {
                                    showNativeBannerForTarget()
                                }
                            }
                            // When not resumed, startCountDownTimer is left to resumeOpenAd.
                            if (isResumed) {
                                startCountDownTimer()
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Dismissal is the exit that needs no timing condition.
     */
    private fun onAdDismissedEvent() {
        adDismissed = true
        adFailed = false
        checkAbleToNextScreen()
    }

    /**
     * Does not call checkAbleToNextScreen; the timer ticks pick up the flag and schedule the show.
     */
    private fun onCountdownFinishedEvent() {
        countdownFinished = true
        adDismissed = false
        adFailed = false
        adShowing = false
    }

    /**
     * Checks right away so the exit can happen on this event if minDisplayTime has already passed.
     */
    private fun onAdShownEvent() {
        adFailed = false
        adDismissed = false
        adShowing = true
        checkAbleToNextScreen()
    }

    /**
     * Does not check; adFailed only blocks the timer-expiry exit.
     */
    private fun onAdFailedEvent() {
        adFailed = true
        adDismissed = false
        adShowing = false
    }

    private fun updateTimerDurations() {
        // For example, with a skip time of 3 and a maximum wait of 10 seconds, a non-paying user
        // gets 10000 ms and a paying one 3000 ms.
        totalDuration = (if (isAdsBlocked()) {
            remoteConfigRepo.splashConfig.timeSkipAppOpenAdWhenNotAvailable
        } else {
            remoteConfigRepo.splashConfig.maxTimeToWaitAppOpenAd
        }) * 1000L

        maxWaitTime = remoteConfigRepo.splashConfig.timeSkipAppOpenAdWhenNotAvailable * 1000L
        minDisplayTime = remoteConfigRepo.splashConfig.timeSkipAppOpenAdWhenNotAvailable * 1000L
        // Keeps minDisplayTime within the timer; a skip time of 12 with a total of 10000 ms caps
        // it at 10000 ms.
        if (minDisplayTime > totalDuration) {
            minDisplayTime = totalDuration
        }
    }

    private fun isPremiumVipEligible(): Boolean {
        val premiumConfig = remoteConfigRepo.iapConfig
        val disabledCountries = premiumConfig.disableByCountryList
        val countryCode = getCountryCode(this)
        AppLogger.log("==> isCanShowPremiumVip: $disabledCountries $countryCode")
        // The first matching rule decides; for example, with the once-only option on and
        // openAppCount 2, the premium screen is skipped.
        return when {
            appPreferences.isUserPaidToSubscribed || appPreferences.isUserPaidToRemoveAds -> false
            !premiumConfig.showUpgradePremium -> false
            premiumConfig.disableByCountryList.contains(getCountryCode(this)) -> false
            premiumConfig.showUpgradePremiumOnlyOnceFirstTimeOpenApp && appPreferences.openAppCount > 1 -> false
            else -> true
        }
    }

    override fun initData() {
        // Registers the remote config, show-state and ad-event collectors that drive the screen.
        observeRemoteConfig()
        observeGoogleAdConsentEu()
        observeAdsFlow()
    }

    override fun initViews() {
        // Shortcut handling runs only for a non-blank target.
        if (!targetScreen.isNullOrBlank()) {
            ShortcutLaunchHandler.onLaunchFromShortcut(this)
        }
        // Mirrors the bar in right-to-left layouts so progress fills from the right.
        binding.progressBar.rotation = if (isRtl(this)) 180f else 0f
    }

    /**
     * Runs after the configured delay; a shortcut whose ad is disabled goes back through
     * checkAbleToNextScreen, whose first branch leaves.
     */
    private fun handleOpenAdShow() {
        AppLogger.log("==> onShowOpeAdHandle: $shortcutTargetScreen $countdownFinished")
        if (shortcutTargetScreen == null) {
            showOpenAd()
        } else if (isOpenAdAllowed()) {
            showOpenAd()
        } else {
            checkAbleToNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        inAppPurchaseManager.initialize()
        // Computes durations from the config as it stands at start so they are set before the
        // config completes.
        updateTimerDurations()
        sharePrefLocal.isScanDeep = false
        sharePrefLocal.isRestoreCompleteFileSuccess = false
        sharePrefLocal.isShowUpgradePremiumScanRecovery = false
        sharePrefLocal.isCanNotRecoveryAfterScanComplete = false
        // Paired with setIgnoreStart(false) in goNextScreen.
        googleOpenAdManager.setIgnoreStart(true)
        // Stores the device language only when no language has been stored yet.
        if (AppPrefsHelper.getLanguage(applicationContext).isBlank()) {
            AppPrefsHelper.saveLanguage(applicationContext, Locale.getDefault().language)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from running on a destroyed activity.
        cancelCountDownTimer()
    }

    override fun onPause() {
        super.onPause()
        // With this false, an idle show state does not start the timer until the next resume.
        isResumed = false
        val timer = countDownTimer ?: return
        // Pausing stops progress and elapsed time while the screen is not in the foreground.
        if (timer.isRunning()) {
            timer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes or starts the timer through the shared resume logic.
        resumeOpenAd()
    }
}
