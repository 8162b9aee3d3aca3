/*
 * Shows the uninstall confirmation screen and reacts to two ad streams from adManager. One
 * observer fills, shows or hides the bottom native banner, but only for events tagged with the
 * confirm-bottom position. The other observer moves on to the reason screen when the
 * confirm-shortcut interstitial completes. OK only starts that interstitial. Cancel records the
 * confirmation, turns deep scan back on and finishes. Back just finishes.
 */
package melbenex.app.recoverall.ui.uninstall

import androidx.fragment.app.activityViewModels

import ads.state.AdEvent
import ads.state.AdLoadState
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import melbenex.recoveryapp.exts.viewBinding
import app.databinding.ConfirmDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.show
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.recoveryapp.local.AppPrefsHelper

@AndroidEntryPoint
class UninstallConfirmFragment :
    Hilt_UninstallConfirmFragment(R.layout.fragment_uninstall_confirm) {
    override val screenViewType: ScreenViewType
        get() = ScreenViewType.UnInstallConfirmScreen
    override val viewModel: MainViewModel by activityViewModels()
    private val binding: ConfirmDialogBinding by viewBinding(ConfirmDialogBinding::bind)

    // Position of the last interstitial event, checked when a full-screen ad completes
    private var pendingPosition:KeyAdPosition = KeyAdPosition.NONE
    private fun observeAdFlow() {
        collectFlow(adManager.adEvents) { uiResource ->
            when (uiResource) {
                is AdLoadState.Loading -> {
                    // Events for other positions on this shared stream are ignored. On Loading,
                    // the view is given its ad type and size and made visible before any content
                    // arrives.
                    if (uiResource.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM) {
                        binding.bannerNative.setGoogleAdType(uiResource.googleAdType,uiResource.nativeTypeSize)
                        binding.bannerNative.show()
                    }
                }

                is AdLoadState.LoadFailed -> {
                    if (uiResource.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM) {
                        // A failed load hides the banner so no empty slot is left on screen.
                        binding.bannerNative.hide()
                    }
                }

                is AdLoadState.BannerLoaded -> {
                    if (uiResource.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM) {
                        binding.bannerNative.show()
                        binding.bannerNative.setBannerAdView(uiResource.bannerAd)
                    }
                }

                is AdLoadState.NativeLoaded -> {
                    if (uiResource.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM) {
                        binding.bannerNative.show()
                        binding.bannerNative.setNativeAd(uiResource.nativeAd, uiResource.nativeAdPlace)
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeFullScreenAd() {
        collectFlow(adManager.loadState) { uiResource ->
            when (uiResource) {
                is AdEvent.Completed -> {
                    // If the confirm-shortcut interstitial was clicked, pendingPosition holds its
                    // position. Completion then sends ShowUninstallReason once and clears the
                    // field to NONE. The return skips the position check below, so the event is
                    // not sent a second time.
                    if (pendingPosition == KeyAdPosition.KEY_FULLSCREEN_CONFIRM_SHORT_CUT) {
                        pendingPosition = KeyAdPosition.NONE
                        viewModel.sendEvent(HomeScreenEvent.ShowUninstallReason)
                        return@collectFlow
                    }
                    // With no pending click, a completion is matched by its own position instead.
                    when (uiResource.keyAdPosition) {
                        KeyAdPosition.KEY_FULLSCREEN_CONFIRM_SHORT_CUT -> {
                            viewModel.sendEvent(HomeScreenEvent.ShowUninstallReason)
                        }

                        else -> {}
                    }
                }

                is AdEvent.InterstitialClicked -> {
                    pendingPosition = uiResource.keyAdPosition
                }

                else -> {}
            }
        }
    }

    /**
     * Both collectors start here. Ad events emitted before this point are handled only if the
     * flows replay them.
     */
    override fun initObservers() {
        super.initObservers()
        observeAdFlow()
        observeFullScreenAd()
    }

    override fun onDestroyView() {
        // Both banner positions are reset before super.onDestroyView, including the reason banner
        // that this fragment does not display.
        adManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM)
        adManager.resetAd(KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM)
        super.onDestroyView()
    }
    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun initViews() {
        super.initViews()
        binding.backButton.setOnSafeClickListener {
            closeScreen()
        }
        binding.cancelButton.setOnSafeClickListener {
            // Cancel marks the uninstall as confirmed in AppPrefsHelper. It also sets back the
            // deep-scan flag that the activity cleared in onCreate, then finishes the activity.
            AppPrefsHelper.setUninstallConfirmed(requireContext(), true)
            sharePrefLocal.isScanDeep = true
            closeScreen()
        }
        binding.okButton.setOnSafeClickListener {
            // OK does not navigate by itself. The reason screen opens only when
            // observeFullScreenAd receives a matching Completed event.
            adManager.showAd(requireActivity(), KeyAdPosition.KEY_FULLSCREEN_CONFIRM_SHORT_CUT)
        }
    }
}
