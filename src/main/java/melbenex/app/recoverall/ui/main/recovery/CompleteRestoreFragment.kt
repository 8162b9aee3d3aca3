/*
 * Shows the screen that confirms a finished restore, with a success message chosen by file type, a
 * native or banner ad slot and two buttons. Pressing the open-files button records a restored tab
 * in the shared view model and then shows a fullscreen ad. The ad key used depends on
 * isFromDetail. When that ad reports Completed, the fragment shows an overlay, asks the
 * activity-level MainViewModel to close the restore flow, and opens the restored flow for the
 * recorded tab. Going back either pops to the files screen or closes this screen. Tearing down the
 * view hides the overlay and resets the ad slot.
 */
package melbenex.app.recoverall.ui.main.recovery

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import ads.state.AdEvent
import ads.state.AdLoadState
import app.databinding.CompleteActionBinding
import melbenex.recoveryapp.exts.argument
import melbenex.recoveryapp.exts.viewBinding
import app.overlay.hideOverlay
import app.overlay.showOverlay
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.OtherViewType
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import app.ui.injection.InjectableFragment
import videolist.VideoListFragment
import ui.photo.PhotoFilesFragment
import ui.video.VideoFilesFragment

class CompleteRestoreFragment :
    CompleteRestoreFragmentBase(R.layout.fragment_restore_complete) {

    companion object {
        /**
         * Arguments go through argument() so they survive recreation; a no-argument constructor is
         * kept for the framework.
         */
        fun newInstance(isFromDetail: Boolean, fileViewType: FileViewType): CompleteRestoreFragment {
            val fragment = CompleteRestoreFragment()
            fragment.isFromDetail = isFromDetail
            fragment.fileViewType = fileViewType
            return fragment
        }
    }

    private val binding: CompleteActionBinding by viewBinding(CompleteActionBinding::bind)
    private var isFromDetail: Boolean by argument()
    private var fileViewType: FileViewType by argument()
    /**
     * Scoped to the parent fragment, so the tab stored by reportRestoredTab is seen by every
     * fragment under that parent. requireParentFragment throws if this fragment has no parent.
     */
    private val recoveryAppViewModel: RecoveryAppViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        },
    )
    /**
     * Activity-scoped, so home-screen events outlive this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    override val screenViewType: ScreenViewType
        get() = ScreenViewType.RestoreComplete

    override fun onViewCreated() {
        super.onViewCreated()
        observeBannerNativeAds()
        observeInterstitial()
    }


    /**
     * The ad event stream is shared by every position, so each branch ignores keys other than this
     * screen's native banner. Loading sets the ad type and reveals the container before content
     * arrives, and a failed load hides it again.
     */
    private fun observeBannerNativeAds() = collectFlow(
        flow = adManager().getAdEvents(),
        state = Lifecycle.State.CREATED
    ) { callback ->
        when (callback) {
            is AdLoadState.Loading -> {
                if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE){
                    binding.layoutBannerNative.setGoogleAdType(
                        callback.googleAdType,
                        callback.nativeTypeSize
                    )
                    binding.layoutBannerNative.show()
                }
            }

            is AdLoadState.NativeLoaded -> {
                if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE) {
                    binding.layoutBannerNative.setNativeAd(
                        callback.nativeAd,
                        callback.nativeAdPlace
                    )
                }
            }
            is AdLoadState.BannerLoaded -> {
                if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE)
                    binding.layoutBannerNative.setBannerAdView(callback.bannerAd)
            }
            is AdLoadState.LoadFailed -> {
                if (callback.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE)
                    binding.layoutBannerNative.hide()
            }

            else -> Unit
        }
    }


    private fun observeInterstitial() = collectFlow(
        flow = adManager().getLoadState(),
        Lifecycle.State.CREATED
    ) { uiResource ->
        if (uiResource is AdEvent.Completed) {
            // Only Completed events for the two open-files keys navigate, and both do the same
            // thing. The tab read here was stored by reportRestoredTab before showAd ran.
            when (uiResource.keyAdPosition) {
                KeyAdPosition.KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS_FROM_DETAIL -> {
                    requireActivity().showOverlay()
                    // The restore flow is closed before the restored flow is opened, in this
                    // order.
                    mainViewModel.onEvent(HomeScreenEvent.CloseRestoreFlow)
                    mainViewModel.onEvent(HomeScreenEvent.OpenRestoredFlow(viewModel.getScreenViewType()))
                }
                KeyAdPosition.KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS-> {
                    requireActivity().showOverlay()
                    mainViewModel.onEvent(HomeScreenEvent.CloseRestoreFlow)
                    mainViewModel.onEvent(HomeScreenEvent.OpenRestoredFlow(viewModel.getScreenViewType()))
                }
                else -> Unit
            }
        }
    }

    override val viewModel: RecoveryAppViewModel
        get() = recoveryAppViewModel

    override fun loadNativeBanner() {
        super.loadNativeBanner()
        // Preloads this screen's native banner slot, and onDestroyView resets that slot.
        adManager().preloadAd(
            requireActivity(),
            KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE
        )
    }

    private fun onBackClick(view: View){
        navigateBack()
    }

    private fun onOpenFilesClick(view: View){
        reportRestoredTab()

        // The fullscreen key depends on the entry point, and either key leads to the same
        // navigation in observeInterstitial.
        if (isFromDetail){
            adManager().showAd(
                requireActivity(),
                KeyAdPosition.KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS_FROM_DETAIL
            )
        } else {
            adManager().showAd(
                requireActivity(),
                KeyAdPosition.KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS
            )
        }
    }

    override fun navigateBack(){
        if (isFromDetail){
            // With flags 0, FragmentManager pops the entries above the named one and keeps that
            // entry. If the name is not on the stack, nothing is popped.
            parentFragmentManager.popBackStack(
                getFragmentClassName(), 0
            )
        } else {
            goBack()
        }
    }

    // Back stack name of the files screen to return to.
    private fun getFragmentClassName(): String {
        // For example, a photo restore with the new layout enabled returns InjectableFragment's
        // class name. Every type other than photo, other files included, maps to one of the video
        // screens.
        val useNewScreens = remoteConfigRepo.fileListConfig().useNewLayout()
        return if (fileViewType == PhotoImageViewType){
            if (useNewScreens) InjectableFragment::class.java.name else PhotoFilesFragment::class.java.name
        } else {
            if (useNewScreens) VideoListFragment::class.java.name else VideoFilesFragment::class.java.name
        }
    }

    private fun getRestoreSuccessMessage(): String {
        return getString(
            when (fileViewType) {
                // Other files, and any type not listed, use the other-file message.
                PhotoImageViewType -> R.string.restore_photo_success
                VideoViewType -> R.string.restore_video_success
                OtherViewType -> R.string.restore_other_file_success
                else -> R.string.restore_other_file_success
            }
        )
    }

    override fun initViews() {
        binding.messageText.text = getRestoreSuccessMessage()
        binding.continueText.setOnClickListener(this::onBackClick)
        binding.viewText.setOnClickListener(this::onOpenFilesClick)

    }

    override fun onDestroyView() {
        // The overlay shown before navigation is hidden here, before the superclass teardown, so
        // it does not outlast the view.
        requireActivity().hideOverlay()
        // Resetting the slot lets a later instance load a fresh native banner.
        adManager().resetAd(KeyAdPosition.KEY_NATIVE_BANNER_RESTORED_COMPLETE)
        super.onDestroyView()
    }

    private fun adManager() = adManager

    private fun goBack() = closeScreen()

    private fun reportRestoredTab(){
        // Types that are not listed fall back to the photo restored tab, which matches the message
        // fallback only for photos.
        viewModel.setScreenViewType(
            when(fileViewType){
                is PhotoImageViewType -> ScreenViewType.TabPhotoRestored
                is VideoViewType -> ScreenViewType.TabVideoRestored
                is OtherViewType -> ScreenViewType.TabOtherRestored
                else -> ScreenViewType.TabPhotoRestored
            }
        )

    }

}
