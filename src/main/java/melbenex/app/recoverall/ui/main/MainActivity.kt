/*
 * Hosts the main screen: on first launch it shows the home fragment and, if the launching intent
 * names a known recovery or restored screen, opens that flow over it. Every navigation step and
 * prompt goes through handleEvent, which replaces or adds fragments and, when a scan completes,
 * may show a rate dialog and then a premium upgrade screen. Rate prompts depend on network state,
 * stored rate preferences and the open count. The premium screen depends on remote IAP config,
 * country and a one-time preference flag. The rate dialog's callback can defer the feedback dialog
 * to the next onResume through showFeedbackOnResume.
 */
package melbenex.app.recoverall.ui.main

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import event.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoverall.ui.dialog.DialogFeedbackApp
import melbenex.app.recoverall.ui.dialog.DialogRateApp
import melbenex.app.recoverall.ui.iap.IapPremiumActivity
import melbenex.app.recoverall.ui.iap.IapPremiumVnActivity
import melbenex.app.recoverall.ui.main.home.ParentHomeFragment
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppFragment
import melbenex.app.recoverall.ui.main.restored.RestoredAppFragment
import melbenex.app.recoverall.ui.setting.BaseSettingFragment
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.exts.TransitionType
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseActivity
import javax.inject.Inject
import logging.AppLogger
import melbenex.recoveryapp.local.AppPrefsHelper
import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import utils.DeviceInfo
import util.network.NetworkChecker

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<HomeScreenEvent, MainViewModel>(R.layout.activity_main) {
    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    @Inject
    lateinit var googleAdManager: GoogleAdManager

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo
    /**
     * Set from the rate dialog callback; onResume shows the feedback dialog once and clears it.
     */
    private var showFeedbackOnResume = false

    override val viewModel: MainViewModel by viewModels()

    /**
     * True when the activity was started with KEY_REQUEST_PERMISSION; it suppresses the rate
     * dialog on the next ScanCompleted, which then resets it to false.
     */
    private var isRequestPermission = false
    /**
     * Recomputed on every read: it needs a connection, rating not disabled, not already rated, and
     * fewer than two recorded shows, so counts 0 and 1 pass and 2 fails.
     */
    private val isCanShowRateApp: Boolean
        get() {
            if (!NetworkChecker.isConnected(this)) {
                return false
            }
            if (AppPrefsHelper.isRateDisabled(applicationContext)) return false
            if (AppPrefsHelper.isRated(applicationContext)) return false
            if (AppPrefsHelper.getRateShowCount(applicationContext) >= 2) return false

            return true
        }

    /**
     * Either a paid subscription or paid ad removal counts as premium.
     */
    private fun isPremiumUser(): Boolean {
        return sharePrefLocal.isUserPaidToSubscribed || sharePrefLocal.isUserPaidToRemoveAds
    }

    /**
     * Each check returns early, and the preference flag is set only after all of them pass, so the
     * upgrade screen opens at most once while that flag stays true.
     */
    private fun showPremiumIap() {
        val adConfig = remoteConfigRepo.getIapConfig()
        if (isPremiumUser()) return
        if (adConfig.getDisableByCountryList()
                .contains(DeviceInfo.getCountryCode(this))
        ) return
        if (!adConfig.showUpgradePremium) return
        if (!adConfig.showUpgradePremiumFromListScanCompleted) return
        if (sharePrefLocal.isShowUpgradePremiumScanRecovery) return
        // Set before starting the activity, so a repeated ScanCompleted cannot open it a second
        // time.
        sharePrefLocal.isShowUpgradePremiumScanRecovery = true

        // The Vietnam screen is used only when the config switch is on and the device reports
        // Vietnam; the config is read again here rather than reusing adConfig.
        val intent = if (remoteConfigRepo.getIapConfig().showUpgradePremiumUiVn &&
            DeviceInfo.isVietnam(this)
        ) {
            Intent(this, IapPremiumVnActivity::class.java)
        } else {
            Intent(this, IapPremiumActivity::class.java)
        }
        startActivity(intent)
    }

    private fun shouldShowRateApp(): Boolean {
        if (sharePrefLocal.isShortcutClick) return false
        if (sharePrefLocal.isScanDeep) return false
        if (!isCanShowRateApp) return false

        // offered on every second app open
        val eventOpenApp = sharePrefLocal.openAppCount
        // For example, an open count of 4 qualifies and 5 does not; a count of 0 also qualifies.
        return eventOpenApp % 2 == 0
    }

    override fun getContainerId(): Int {
        return R.id.main_feature_container
    }

    /**
     * Starts loading the fullscreen ad for the scan-recovery position as soon as views are set up.
     */
    override fun setupViews() {
        googleAdManager.loadFullscreenAd(
            this,
            KeyAdPosition.KEY_FULLSCREEN_SCAN_RECOVERY_FILE
        )
    }

    /**
     * Home is put in place first, and then any screen named by the intent is opened over it.
     */
    override fun onFirstLaunch() {
        isRequestPermission = intent?.getBooleanExtra("KEY_REQUEST_PERMISSION", false) ?: false
        AppLogger.debug("==> isRequestPermission: $isRequestPermission")
        handleEvent(HomeScreenEvent.OpenHome)
        openScreenFromIntent()
    }

    private fun openScreenFromIntent() {
        // A missing extra becomes an empty string, which the blank check below rejects.
        val allScreenName = intent?.getStringExtra("KEY_CURRENT_SCREEN_WHEN_REQUEST_PERMISSION") ?: ""
        val isOpenPermissionSettingFromRestoredScreen = intent?.getBooleanExtra(
            "KEY_IS_OPEN_PERMISSION_SETTING_FROM_RESTORED_SCREEN", false
        ) ?: false
        try {
            // The name is checked against each entry's screenName but resolved with valueOf, which
            // matches the enum constant name; when the two differ, valueOf throws
            // IllegalArgumentException, caught below.
            val allScreen = ScreenViewType.values().map { it.screenName }
            if (allScreenName.isNullOrBlank() || !allScreen.contains(allScreenName)) return
            AppLogger.debug("==> allScreenName 1: $allScreenName")
            val screenViewType = ScreenViewType.valueOf(allScreenName)
            // Recovery screens reopen the recovery flow marked as returning from permission
            // settings. Otherwise the restored flow opens for the restored pager screen, or
            // whenever the intent says settings were opened from the restored screen.
            if (screenViewType.isRecoveryScreen) {
                handleEvent(HomeScreenEvent.OpenRecoveryFlow(screenViewType, true))
            } else if (screenViewType == ScreenViewType.MainRestoredPagerScreen ||
                isOpenPermissionSettingFromRestoredScreen
            ) {
                AppLogger.debug("==> allScreenName 2: $allScreenName")
                handleEvent(HomeScreenEvent.OpenRestoredFlow(screenViewType))
            }
        } catch (e: IllegalArgumentException) {
            // unknown screen name, stay on home
        }
    }

    override fun handleEvent(event: BaseEvent) {
        when (event) {
            HomeScreenEvent.Init -> {
            }
            HomeScreenEvent.Idle -> {

            }
            HomeScreenEvent.CheckScanComplete -> {
                AppLogger.debug("==> isCanNotRecoveryAfterScanComplete  33: " + sharePrefLocal.isCanNotRecoveryAfterScanComplete)
            }
            HomeScreenEvent.ScanCompleted -> {
                AppLogger.info("==> isCanNotRecoveryAfterScanComplete  22")
                // The permission flag is cleared after one ScanCompleted, whether or not the
                // dialog showed.
                if (shouldShowRateApp() && !isRequestPermission) {
                    showRateApp()
                }
                isRequestPermission = false
                // The premium screen is offered only when the scan ended without a possible
                // recovery and no file was restored; the flag is reset first, so each such scan is
                // handled once.
                if (sharePrefLocal.isCanNotRecoveryAfterScanComplete
                    && !sharePrefLocal.isRestoreCompleteFileSuccess
                ) {
                    sharePrefLocal.isCanNotRecoveryAfterScanComplete = false
                    showPremiumIap()
                }
            }
            HomeScreenEvent.ShowRateApp -> {
                // This explicit request skips the shortcut, deep-scan and open-count checks that
                // ScanCompleted applies.
                if (isCanShowRateApp) showRateApp()
            }
            HomeScreenEvent.ShowFeedback -> {
                showFeedBack()
            }
            HomeScreenEvent.OpenHome -> {
                replaceFragment(ParentHomeFragment())
            }
            is HomeScreenEvent.OpenRecoveryFlow -> {
                openChildScreen(
                    fragment = RecoveryAppFragment.newInstance(
                        event.targetScreen,
                        event.isReopenFromPermissionSetting
                    ),
                    type = TransitionType.DETAIL
                )
            }
            is HomeScreenEvent.OpenRestoredFlow -> {
                openChildScreen(
                    fragment = RestoredAppFragment.newInstance(event.targetScreen),
                    type = TransitionType.DETAIL
                )
            }
            HomeScreenEvent.BackToHome -> {
                // Flag 0 pops the entries above the one named after ParentHomeFragment and keeps
                // that entry; if no entry has that name, nothing is popped.
                supportFragmentManager.popBackStack(ParentHomeFragment::class.java.name, 0)
            }
            HomeScreenEvent.OpenSetting -> {
                openChildScreen(
                    fragment = BaseSettingFragment(),
                    type = TransitionType.DETAIL
                )
            }
        }
    }

    private fun showFeedBack() {
        val dialogFragment = DialogFeedbackApp()
        // The dialog's result is ignored, and the dialog is shown without a tag.
        dialogFragment.resultCallback = {
        }
        dialogFragment.show(supportFragmentManager, null)
    }

    private fun showRateApp() {
        // The rate prompt is marked as shown before display. A true result defers feedback to
        // onResume and a false one shows it at once, so feedback follows either answer.
        AppPrefsHelper.setRateShown(applicationContext, true)
        val dialogRateApp = DialogRateApp.newInstance(false)
        dialogRateApp.callback = {
            showFeedbackOnResume = it
            if (!it) {
                handleEvent(HomeScreenEvent.ShowFeedback)
            }
        }
        dialogRateApp.show(supportFragmentManager, DialogRateApp.TAG)
    }

    override fun onResume() {
        super.onResume()
        if (showFeedbackOnResume) {
            // Cleared before showing, so one set of the flag gives one dialog.
            showFeedbackOnResume = false
            showFeedBack()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * All child flows (recovery, restored, settings) go through here with the DETAIL transition.
     */
    private fun openChildScreen(fragment: Fragment, type: TransitionType) = addFragment(fragment, type)

    companion object
}
