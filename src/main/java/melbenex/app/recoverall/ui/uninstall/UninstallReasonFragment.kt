/*
 * Shows a screen where the user picks one of three reasons, with a banner or native ad at the
 * bottom. The ad area follows ad events from adManager. It is set up and shown while an ad loads,
 * hidden if loading fails, and filled when a banner or native ad arrives. Events for any other ad
 * position are ignored. loadAd preloads the ad for this position, and onDestroyView resets it.
 * Back exits the app, Cancel finishes the activity, and OK opens this package's app settings.
 */
package melbenex.app.recoverall.ui.uninstall

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentUninstallReasonBinding
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM
import melbenex.recoveryapp.exts.viewBinding
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import ads.state.AdLoadState
import app.AppExitUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UninstallReasonFragment :
    Hilt_UninstallReasonFragment(R.layout.fragment_uninstall_reason) {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than created per fragment.
     */
    override val viewModel by activityViewModels<MainViewModel>()
    private val binding by viewBinding(FragmentUninstallReasonBinding::bind)

    override val screenViewType = ScreenViewType.UnInstallReasonScreen

    /**
     * Each handled branch checks the position key because the event stream can carry events for
     * other ad positions. Any AdLoadState type not listed here falls through and changes nothing.
     */
    private fun observableAdFlow() {
        collectFlow(adManager.getAdEvents()) { uiResource ->
            if (uiResource is AdLoadState.Loading) {
                if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM) {
                    // While loading, the view gets the ad type and size and is made visible, so
                    // the ad area appears before any content arrives.
                    binding.bannerNative.setGoogleAdType(
                        uiResource.googleAdType,
                        uiResource.nativeTypeSize
                    )
                    binding.bannerNative.show()
                }
            } else if (uiResource is AdLoadState.LoadFailed) {
                if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM) {
                    binding.bannerNative.hide()
                }
            } else if (uiResource is AdLoadState.BannerLoaded) {
                if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM) {
                    // show is called before setting the ad, so a view hidden by an earlier
                    // LoadFailed event appears again.
                    binding.bannerNative.show()
                    binding.bannerNative.setBannerAdView(uiResource.bannerAd)
                }
            } else if (uiResource is AdLoadState.NativeLoaded) {
                if (uiResource.keyAdPosition == KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM) {
                    binding.bannerNative.show()
                    binding.bannerNative.setNativeAd(
                        uiResource.nativeAd,
                        uiResource.nativeAdPlace
                    )
                }
            }
        }
    }

    /**
     * The base observers are registered first, then the ad collector is added.
     */
    override fun onObserveState() {
        super.onObserveState()
        observableAdFlow()
    }

    override fun loadAd() {
        super.loadAd()
        // requireActivity throws if the fragment is not attached to an activity at this point.
        adManager.preloadAd(requireActivity(), KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM)
    }

    /**
     * Back does not pop the fragment back stack; it hands off to AppExitUtils to exit the app.
     */
    override fun navigateBack() {
        AppExitUtils.exitApp(requireActivity())
    }


    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnSafeClickListener { navigateBack() }
        // The three listeners act like a radio group. Each one puts the checked icon at the end
        // position (the third argument, after start and top) of its own row and the default icon
        // on the other two, so only the last tapped row shows as checked. The choice is kept only
        // in these icons and is not stored anywhere.
        binding.tvReason1.setOnSafeClickListener {
            binding.tvReason1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_checked,
                0
            )
            binding.tvReason2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_default,
                0
            )
            binding.tvReason3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_default,
                0
            )
        }
        binding.tvReason2.setOnSafeClickListener {
            binding.tvReason1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_default,
                0
            )
            binding.tvReason2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_checked,
                0
            )
            binding.tvReason3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_default,
                0
            )
        }
        binding.tvReason3.setOnSafeClickListener {
            binding.tvReason1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_default,
                0
            )
            binding.tvReason2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_default,
                0
            )
            binding.tvReason3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_btn_checked,
                0
            )
        }
        // Cancel finishes the host activity rather than navigating back.
        binding.btnCancel.setOnSafeClickListener {
            requireActivity().finish()
        }
        binding.btnOk.setOnSafeClickListener {
            // Opens the app settings for this app's own package name; the selected reason is not
            // passed along.
            startActivity(IntentHelper.getAppSettingsIntent(requireActivity().packageName))
        }
    }

    override fun onDestroyView() {
        // Resets this position's ad in adManager when the view is destroyed, pairing with the
        // preload in loadAd.
        adManager.resetAd(KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM)
        super.onDestroyView()
    }
}
