/*
 * Runs the home screen of the recovery app. Taps, an app shortcut target and a storage permission
 * result become HomeScreenEvent values sent to the activity-wide MainViewModel, which does the
 * navigation. Two ad flows from adManager are collected: one drives the bottom native banner and
 * the other opens Settings once the settings fullscreen ad completes. The uninstallReturnPending
 * flag links a shortcut launch of UninstallActivity to the next onResume. Button visibility is
 * recomputed on each resume and on each restoreFilesState emission, from remote config,
 * sharePrefLocal and isConnected.
 */
package melbenex.app.recoverall.ui.main.home

import ads.state.AdEvent
import ads.state.AdLoadState
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.HomeBinding
import extensions.countryCode
import extensions.isConnected
import extensions.isVietnamese
import melbenex.app.recoverall.common.permission.StoragePermissionRepoImpl
import melbenex.app.recoverall.ui.iap.IapPremiumActivity
import melbenex.app.recoverall.ui.iap.IapPremiumVnActivity
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.app.recoverall.ui.uninstall.UninstallActivity
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseFragment
import melbenex.recoveryapp.ui.base.collectFlow
import ui.permission.HomeScreenHost
import logging.AppLogger
import melbenex.recoveryapp.exts.viewBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import kotlin.system.exitProcess

/**
 * Home fragment that turns user input into MainViewModel events; its shown viewModel is the
 * ParentHomeViewModel owned by the parent fragment.
 */
class HomeFragment : HiltHomeFragment(R.layout.fragment_home), HomeScreenHost {

    // --- Dependencies ---
    private val storagePermissionRepo = StoragePermissionRepoImpl()
    /**
     * Scoped to the host activity, so every event sent here reaches the same MainViewModel the
     * activity observes.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the parent fragment, so this fragment shares the instance its parent holds, which
     * the viewModel override returns.
     */
    private val hostViewModel by viewModels<ParentHomeViewModel>({ requireParentFragment() })

    /** Track "return from uninstall" event. */
    private var uninstallReturnPending = false

    // --- View Binding ---
    private val binding by viewBinding(HomeBinding::bind)

    // --- Screen config ---
    override val screenViewType = ScreenViewType.MainScreen

    /** Target screen type from shortcut, if any. */
    private val openTargetScreenFromShortCut: String? by lazy {
        // Read once and cached; null when the launching intent has no extras or no such key.
        requireActivity().intent?.extras?.getString("KEY_SHORTCUT_TARGET_SCREEN")
    }

    /** True when album mode is enabled in remote config. */
    private val isAlbumMode: Boolean by lazy {
        // Lazy, so the remote config value is read on first use in initAds and kept for this
        // fragment's life.
        remoteConfig().appConfig.isAlwaysTrue
    }

    // ---------------------------------------------------------------------
    // UI Init
    // ---------------------------------------------------------------------

    override fun initViews() {
        super.initViews()
        initClicks()

        // A shortcut launch skips this event, so navigateFromShortCut alone decides where the user
        // goes.
        if (requireActivity().isConnected() && openTargetScreenFromShortCut == null) {
            mainViewModel.sendEvent(HomeScreenEvent.StoragePermissionGranted)
        }
    }

    private fun initClicks() = with(binding) {
        hideThemeButton()

        ivUpgradeVip.setOnSafeClickListener {
            // The VN premium screen needs both the remote flag and isVietnamese; if either is
            // false the standard IapPremiumActivity opens.
            val intent = if (remoteConfig().iapConfig.showUpgradePremiumUiVn &&
                requireContext().isVietnamese()
            ) {
                Intent(requireContext(), IapPremiumVnActivity::class.java)
            } else  {
                Intent(requireContext(), IapPremiumActivity::class.java)
            }
            startActivity(intent)
        }

        ivSetting.setOnSafeClickListener {
            // Settings does not open here; the OpenSetting event is sent only when the
            // AdEvent.Completed for this same key arrives in onHandleInterstitialAdFlow.
            adsService().showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_TAP_SETTING)
            AnalyticsTracker.trackSettingClick(requireContext())
        }

        btnPhotos.setOnSafeClickListener {
            mainViewModel.sendEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryPhotoScreen))
            AnalyticsTracker.trackPhotosClick(requireContext())
        }

        btnVideo.setOnSafeClickListener {
            mainViewModel.sendEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryVideoScreen))
            AnalyticsTracker.trackVideoClick(requireContext())
        }

        btnOther.setOnSafeClickListener {
            mainViewModel.sendEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryOtherScreen))
            AnalyticsTracker.trackOtherClick(requireContext())
        }

        btnRecovered.setOnSafeClickListener {
            // When isConnected is false the permission UI is shown and the handler returns, so no
            // event is sent and no click is tracked.
            if (!requireContext().isConnected()) {
                showRequestStoragePermissionUI(screenViewType, true)
                return@setOnSafeClickListener
            }
            mainViewModel.sendEvent(HomeScreenEvent.OpenRestoredFlow(ScreenViewType.MainRestoredPagerScreen))
            AnalyticsTracker.trackRecoveredClick(requireContext())
        }
    }

    // ---------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------

    /** Returns true if current country is allowed to show premium upsell. */
    private fun isValidCountryPremium(): Boolean {
        val config = remoteConfig().iapConfig
        // Example: showUpgradePremium true and the list holds this device's country code, so the
        // method returns false and the upgrade icon stays hidden.
        val isDisabledCountry = config.disableByCountryList.contains(requireContext().countryCode())
        AppLogger.log("==> isValidCountryPremium:  ${config.showUpgradePremium} $isDisabledCountry " +
                " -${requireContext().countryCode()}-"
        )
        return config.showUpgradePremium && !isDisabledCountry
    }

    /**
     * Handles only KEY_NATIVE_BANNER_HOME_BOTTOM; states for other positions pass through without
     * touching this view.
     */
    private fun observableAdFlow() {
        collectFlow(adsService().adEvents) { state ->
            when (state) {
                is AdLoadState.Loading -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM) {
                        // The layout is sized and shown for the expected ad type while loading,
                        // then hidden again if LoadFailed arrives.
                        binding.layoutBannerNative.setGoogleAdType(state.googleAdType, state.nativeTypeSize)
                        binding.layoutBannerNative.show()
                    }
                }
                is AdLoadState.LoadFailed -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM) {
                        binding.layoutBannerNative.hide()
                    }
                }
                is AdLoadState.BannerLoaded -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM) {
                        binding.layoutBannerNative.show()
                        binding.layoutBannerNative.setBannerAdView(state.bannerAd)
                    }
                }
                is AdLoadState.NativeLoaded -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM) {
                        binding.layoutBannerNative.show()
                        binding.layoutBannerNative.setNativeAd(state.nativeAd, state.nativeAdPlace)
                    }
                }
            }
        }
    }

    private fun onHandleInterstitialAdFlow() {
        // The when covers Completed for the settings key only; InterstitialShown and every other
        // state are ignored.
        collectFlow(adsService().loadState) { state ->
            when (state) {
                is AdEvent.InterstitialShown -> {
                    // no-op
                }
                is AdEvent.Completed -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_FULLSCREEN_TAP_SETTING) {
                        mainViewModel.sendEvent(HomeScreenEvent.OpenSetting)
                    }
                }
                else -> Unit
            }
        }
    }

    /** Request storage permission on create. */
    private fun onRequestPermission() {
        // Called from onCreate, before the view exists; the callback only sends an event and
        // tracks analytics, so it never touches binding.
        requestStoragePermission(
            fragment = this,
            sharePrefLocal = sharePrefLocal(),
            onUserSelectDoNotShowAgain = { /* no-op */ },
            permissionGranted = { granted ->
                if (granted) {
                    mainViewModel.sendEvent(HomeScreenEvent.OpenRestoredFlow(ScreenViewType.MainRestoredPagerScreen))
                    AnalyticsTracker.trackRecoveredClick(requireContext())
                }
            }
        )
    }

    private fun navigateFromShortCut() {
        // Null or blank target ends here, leaving the home screen as the user sees it.
        if (openTargetScreenFromShortCut.isNullOrBlank()) return
        AppLogger.log("==> targetScreenFromShortCut: $openTargetScreenFromShortCut")
        // An unknown key matches no branch and leaves the home screen as is.
        when (openTargetScreenFromShortCut) {
            ScreenViewType.MainRecoveryPhotoScreen.screenKey ->
                mainViewModel.sendEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryPhotoScreen))

            ScreenViewType.MainRecoveryVideoScreen.screenKey ->
                mainViewModel.sendEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryVideoScreen))

            ScreenViewType.MainRecoveryOtherScreen.screenKey ->
                mainViewModel.sendEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryOtherScreen))

            ScreenViewType.MainRestoredPagerScreen.screenKey ->
                mainViewModel.sendEvent(HomeScreenEvent.OpenRestoredFlow(ScreenViewType.MainRestoredPagerScreen))

            ScreenViewType.UnInstallConfirmScreen.screenKey -> {
                // The flag is set before launching so that the next onResume can open the photo
                // recovery flow.
                uninstallReturnPending = true
                startActivity(Intent(requireContext(), UninstallActivity::class.java))
            }
        }
    }

    private fun updateSettingsVisibility() = with(binding) {
        // Each button is shown when its remote flag is on or isConnected is true, and is gone only
        // when both are false.
        ivSetting.setVisibleOrGone(remoteConfig().homeConfig.enableButtonSetting ||  requireActivity().isConnected())
        btnRecovered.setVisibleOrGone(remoteConfig().homeConfig.enableButtonRestoredFile || requireActivity().isConnected())
    }

    private fun hideThemeButton() = with(binding) {
        ivChangeTheme.hide()
    }

    private fun remoteConfig() = remoteConfigRepo

    private fun adsService() = adManager

    private fun sharePrefLocal() = sharePrefLocal

    /**
     * The receiver is not read; the result comes only from isConnected on the context.
     */
    private fun SharePrefLocal.hasStoragePermission() = requireContext().isConnected()

    /** The upgrade is offered only to a user who has not paid. */
    private fun SharePrefLocal.isEnableIap() = !isUserPaidToRemoveAds && !isUserPaidToSubscribed

    /** Set once a premium screen has been shown. */
    private fun isShowedIap() = sharePrefLocal.isShowUpgradePremiumFirstOpenApp

    // ---------------------------------------------------------------------
    // Overrides
    // ---------------------------------------------------------------------

    override val viewModel: ParentHomeViewModel get() = hostViewModel

    /**
     * Adds nothing beyond the base listeners; clicks are wired in initViews.
     */
    override fun initListeners() {
        super.initListeners()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Permission handling is set up here, once per fragment instance, not per view.
        onRequestPermission()
    }

    override fun handleBackPressed() {
        // Exit app
        requireActivity().finish()
        // Ends the whole process with status 0 right after finishing the activity, so no back
        // navigation happens.
        exitProcess(0)
    }

    override fun getCurrentScreenViewType() = screenViewType

    override fun showRequestStoragePermissionUI(currentScreenViewType: ScreenViewType, showUi: Boolean) {
        // Delegates to the repo created with this fragment, the same one initialized in
        // requestStoragePermission.
        storagePermissionRepo.showRequestStoragePermissionUI(
            currentScreenViewType,
            showUi
        )
    }

    /**
     * Hands the fragment, prefs and both callbacks to the repo, which reports the result through
     * permissionGranted.
     */
    fun requestStoragePermission(
        fragment: BaseFragment,
        sharePrefLocal: SharePrefLocal,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) {
        storagePermissionRepo.initialize(
            fragment,
            sharePrefLocal,
            onUserSelectDoNotShowAgain,
            permissionGranted
        )
    }

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------

    override fun onObservable() {
        super.onObservable()
        observableAdFlow()
        // Both ad flows are collected here, so banner and settings handling begin only after
        // onObservable runs.
        onHandleInterstitialAdFlow()

        collectFlow(mainViewModel.restoreFilesState) {
            // The emitted value is ignored; each emission just recomputes the two button
            // visibilities.
            updateSettingsVisibility()
        }
    }

    override fun initAds() {
        super.initAds()
        // Preload native banners and fullscreen ads
        adsService().preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM)

        // Album mode preloads the two album banners; otherwise only the list banner is preloaded.
        if (isAlbumMode) {
            adsService().preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN)
            adsService().preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM)
        } else {
            adsService().preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM)
        }

        adsService().preloadAd(requireActivity(), KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM)

        // Both fullscreen ads load up front so the settings tap has an ad ready to show.
        adsService().loadFullscreenAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_TAP_SETTING)
        adsService().loadFullscreenAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_BACK_IN_SETTING)
    }

    override fun onDestroyView() {
        // Releases the home bottom banner slot, whose ad sits in layoutBannerNative, before the
        // base class tears down the view.
        adsService().resetAd(KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // If hasStoragePermission is false the flag stays set and the check repeats on the next
        // resume.
        if (uninstallReturnPending && sharePrefLocal().hasStoragePermission()) {
            // Cleared before sending so the photo recovery flow opens only once per uninstall
            // launch.
            uninstallReturnPending = false
            mainViewModel.sendEvent(HomeScreenEvent.OpenRecoveryFlow(ScreenViewType.MainRecoveryPhotoScreen))
        }
        updateSettingsVisibility()
        // Example: unpaid user, no premium screen shown yet and an allowed country gives true,
        // true and true, so the icon is visible; any paid flag hides it.
        binding.ivUpgradeVip.setVisibleOrGone(sharePrefLocal().isEnableIap() && !isShowedIap() && isValidCountryPremium())
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shortcut navigation runs after the view exists, each time this fragment creates its
        // view.
        navigateFromShortCut()
    }
}
