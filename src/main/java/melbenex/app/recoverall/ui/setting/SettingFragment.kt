/*
 * Runs the settings screen: each row either forwards a SettingEntry to a view model shared with
 * the parent fragment or opens an external screen. Row visibility comes from the purchase flags
 * and the remote IAP config. Two ad slots are driven here. initViews loads the fullscreen back ad
 * and preloads the bottom native banner, and addContextListener starts the collectors that render
 * the banner. When the fullscreen ad completes, the collector clears shouldShowFullScreenAd and
 * calls showBackAdOrFinish again, so that second call falls through to the base back behaviour.
 */
package melbenex.app.recoverall.ui.setting

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import ads.state.AdEvent
import ads.state.AdLoadState
import ads.factory.Analytics
import app.databinding.SettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.ui.iap.IapPremiumActivity
import melbenex.app.recoverall.ui.iap.IapPremiumVnActivity
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.show
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.recoveryapp.exts.viewBinding
import helpers.runOnExit
import logging.AppLogger
import ads.state.GoogleAdManager
import melbenex.recoveryapp.local.SharePrefLocal
import analytics.AnalyticsTracker
import utils.getCountryCode
import utils.isRtl
import utils.isVietnam
import melbenex.app.recoverall.common.IntentHelper.openSubscriptionManagement
import melbenex.app.recoverall.common.IntentHelper.sendEmail

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(R.layout.fragment_setting) {
    private val binding by viewBinding(SettingsBinding::bind)

    // Scoped to the parent fragment so the setting entries are shared with it
    val hostViewModel: ParentSettingViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override val screenViewType: ScreenViewType = ScreenViewType.SettingScreen

    private val appPreferences get() = sharePrefLocal

    private val configViewModel get() = remoteConfigRepo

    /**
     * A user counts as VIP when either the remove-ads purchase or the subscription flag is set.
     */
    private fun isVip() = sharePrefLocal.isUserPaidToRemoveAds || sharePrefLocal.isUserPaidToSubscribed

    /**
     * Computed once on first access and then cached, so later config changes do not apply until
     * the fragment is recreated. For example, with the flag on and a list of "US, VN", split and
     * trim give [US, VN], and a device in VN gets false.
     */
    private val isShowUpgradePremium by lazy {
        if (configViewModel.iapConfig.showUpgradePremium)  {
            val countries = configViewModel.iapConfig.upgradePremiumDisableByCountry.split(",").map { it.trim() }
            !countries.contains(getCountryCode(requireContext()))

        } else false
    }

    /**
     * Starts true so the first back press shows the ad. Any Completed event sets it to false, and
     * the next back press skips the ad.
     */
    private var shouldShowFullScreenAd = true
    /**
     * Holds the position of the last interstitial that was clicked, or NONE once that click has
     * been consumed.
     */
    private var adPosition = KeyAdPosition.NONE

    /**
     * Both collectors start here, before initViews requests any ads, so no load event is missed.
     */
    override fun addContextListener() {
        super.addContextListener()
        onNativeAdFlow()
        onFullScreenAdFLow()
    }

    /**
     * The native slot is reset while the view still exists, before the base class tears it down.
     */
    override fun onDestroyView() {
        adManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM)
        super.onDestroyView()
    }

    /**
     * Visibility is re-evaluated on every resume, so returning from a premium screen after a
     * purchase swaps the upgrade row for the VIP support and subscription rows.
     */
    override fun onResume() {
        super.onResume()

        binding.apply {
            llPremium.setVisibleOrGone(!isVip() && isShowUpgradePremium)
            vipLineView.setVisibleOrGone(isVip())
            tvSupportVip.setVisibleOrGone(isVip())
            subManagerLineView.setVisibleOrGone(isVip())
            tvSubManager.setVisibleOrGone(isVip())
        }
    }

    /**
     * The first call shows the ad and returns. Completion then re-enters here with the flag false
     * and reaches the base behaviour.
     */
    override fun showBackAdOrFinish() {
        if (!shouldShowFullScreenAd) {
            super.showBackAdOrFinish()
            return
        }

        adManager.showAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_SETTING
        )
    }

    override fun initViews() {
        super.initViews()
        val disableByCountady = configViewModel.iapConfig.disableByCountryList
        val country = getCountryCode(requireContext())
        AppLogger.logDebug("==> isCanShowPremiumVip setting: $disableByCountady $country")
        // Loaded up front so the ad is likely ready when back is pressed.
        adManager.loadFullscreenAd(
            requireActivity(),
            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_SETTING
        )
        adManager.preloadAd(
            requireActivity(),
            KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM
        )

        binding.apply {
            backButton.setOnSafeClickListener { showBackAdOrFinish() }

            // The arrow points one way in right-to-left layouts (90°) and the other way in
            // left-to-right layouts (270°).
            if (requireContext().isRtl()) {
                ivArrow.rotation = 90f
            } else {
                ivArrow.rotation = 270f
            }

            onDarkModeUI()

            changeLanguageText.setOnSafeClickListener {
                hostViewModel.onEntry(SettingEntry.ChangeLanguage)
            }
            llPremium.setOnSafeClickListener {
                AppLogger.logInfo("==> llPremium123:: ${configViewModel.iapConfig.showUpgradePremiumUiVn}${getCountryCode(requireContext())}")
                // The Vietnam variant needs both the config flag and a Vietnamese locale. Every
                // other case opens the standard premium screen.
                if (configViewModel.iapConfig.showUpgradePremiumUiVn && isVietnam(requireContext())) {
                    startActivity(Intent(requireContext(), IapPremiumVnActivity::class.java))
                    return@setOnSafeClickListener
                }
                startActivity(Intent(requireContext(), IapPremiumActivity::class.java))
            }
            ratingText.setOnSafeClickListener {
                hostViewModel.onEntry(SettingEntry.Rating)
            }
            shareText.setOnSafeClickListener {
                hostViewModel.onEntry(SettingEntry.Share)
            }
            policiesText.setOnSafeClickListener {
                IntentHelper.openPrivacyPolicy(requireContext())
            }
            termText.setOnSafeClickListener {
                IntentHelper.openTermsOfUse(requireContext())
            }

            // Both the divider and the row follow the same consent check, so they appear or hide
            // together.
            consentLineView.setVisibleOrGone(adManager.isConsentRequired())
            tvConsent.setVisibleOrGone(adManager.isConsentRequired())
            tvConsent.setOnSafeClickListener {
                hostViewModel.onEntry(SettingEntry.Consent)
            }
            tvSupportVip.setOnSafeClickListener {
                sendEmail(requireContext(), "support@mail.example", getString(R.string.premium_vip_customer), "")
            }
            tvSubManager.setOnSafeClickListener {
                openSubscriptionManagement(requireContext())
            }
        }
    }

    private fun onDarkModeUI() {
        binding.apply {
            switchDarkMode.isChecked = appPreferences.isDarkMode()
            // Inverts the stored value, not the switch state, and then syncs the switch back from
            // storage, so the UI always mirrors what was persisted.
            switchDarkMode.setOnSafeClickListener {
                appPreferences.setDarkMode(!appPreferences.isDarkMode())
                switchDarkMode.isChecked = appPreferences.isDarkMode()
                runOnExit {
                    AnalyticsTracker.trackDarkMode(
                        requireContext(),
                        appPreferences.isDarkMode()
                    )
                }
                // Receives the value just written, read back after the toggle.
                Analytics.setDarkMode(appPreferences.isDarkMode())
            }
        }
    }

    private fun onFullScreenAdFLow() {
        // If a back-slot interstitial was clicked, Completed for any position clears adPosition
        // and finishes. Otherwise the event finishes only when its own position is the back slot.
        // For example, a Completed event for another slot with adPosition NONE does nothing except
        // disable the back ad.
        collectFlow(adManager.getLoadState()) { uiResource ->
            when (uiResource) {
                is AdEvent.Completed -> {
                    shouldShowFullScreenAd = false  // Mark ad as shown so it won't display again
                    if (adPosition == KeyAdPosition.KEY_FULLSCREEN_BACK_IN_SETTING) {
                        adPosition = KeyAdPosition.NONE
                        showBackAdOrFinish()
                    } else {
                        when (uiResource.keyAdPosition) {
                            KeyAdPosition.KEY_FULLSCREEN_BACK_IN_SETTING -> showBackAdOrFinish()
                            else -> {}
                        }
                    }
                }

                is AdEvent.InterstitialClicked -> {
                    // The click is only recorded here. It takes effect when the matching Completed
                    // event arrives.
                    adPosition = uiResource.keyAdPosition
                }

                else -> {}
            }
        }
    }

    private fun onNativeAdFlow() {
        // Collected from CREATED rather than a later state, so banner events still reach the view
        // while the fragment is paused. Events for positions other than the settings bottom slot
        // are ignored.
        collectFlow(adManager.getAdEvents(), state = Lifecycle.State.CREATED) { callback ->
            when (callback) {
                is AdLoadState.Loading -> {
                    when (callback.keyAdPosition) {
                        KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM -> {
                            // Loading configures the container for the expected ad type and size
                            // before the ad arrives, so the space is reserved early.
                            binding.layoutBannerNative.setGoogleAdType(callback.googleAdType, callback.nativeTypeSize)
                            binding.layoutBannerNative.show()
                        }

                        else -> {}
                    }
                }

                is AdLoadState.LoadFailed -> {
                    when (callback.keyAdPosition) {
                        KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM -> {
                            // On failure the container is hidden so no empty slot remains.
                            binding.layoutBannerNative.hide()
                        }

                        else -> {}
                    }
                }

                is AdLoadState.NativeLoaded -> {
                    when (callback.keyAdPosition) {
                        KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM -> {
                            binding.layoutBannerNative.setNativeAd(callback.nativeAd, callback.nativeAdPlace)
                        }

                        else -> {}
                    }
                }

                is AdLoadState.BannerLoaded -> {
                    when (callback.keyAdPosition) {
                        KeyAdPosition.KEY_NATIVE_BANNER_SETTING_BOTTOM -> {
                            binding.layoutBannerNative.setBannerAdView(callback.bannerAd)
                        }

                        else -> {}
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * Thin wrappers over the stored flag. The toggle code reads and writes through them.
 */
private fun SharePrefLocal.isDarkMode() = isDarkMode

private fun SharePrefLocal.setDarkMode(isDarkMode: Boolean) {
    this.isDarkMode = isDarkMode
}

/** No consent SDK is part of this build, so no consent form is ever required. */
private fun GoogleAdManager.isConsentRequired() = false
