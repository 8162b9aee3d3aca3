/*
 * Shows one recovered photo full size, with a toolbar and a bottom ad slot, on top of the
 * behaviour inherited from PhotoDetailHiltFragment. newInstance passes in the photo to show
 * through the argument delegate. loadPhoto draws the photo with Glide and then calls setupViews,
 * which sets the toolbar according to whether banner ads are enabled. observeViewModels adds a
 * collector on the ad view model's load states, and that collector drives the bottom ad container.
 * onDestroyView clears that ad position before the view is torn down.
 */
package melbenex.app.recoverall.ui.main.recovery.detai.photo

import ads.state.AdLoadState
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.lifecycle.Lifecycle
import app.config.model.AdPosition
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.PhotoPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.recoveryapp.exts.argument
import melbenex.recoveryapp.exts.viewBinding
import melbenex.app.recoverall.ui.main.recovery.adLoadStates
import melbenex.app.recoverall.ui.main.recovery.bannerConfig
import melbenex.app.recoverall.ui.main.recovery.clearAd
import melbenex.app.recoverall.ui.main.recovery.isAdEnabled
import melbenex.app.recoverall.ui.main.recovery.showBanner
import melbenex.app.recoverall.ui.main.recovery.showLoading
import melbenex.app.recoverall.ui.main.recovery.showNativeAd

@AndroidEntryPoint
class PhotoDetailRecoveryFragment : PhotoDetailHiltFragment(R.layout.fragment_photo_detail) {
    companion object {

        /**
         * Only the photo is stored, and isAddImgHide has no effect on the new fragment.
         */
        fun newInstance(photoFile : PhotoFileData, isAddImgHide:Boolean = false) = PhotoDetailRecoveryFragment().apply {
            itemFileData = photoFile
        }
    }

    private val binding: PhotoPreviewBinding by viewBinding(PhotoPreviewBinding::bind)

    override val imageViewType: PhotoImageViewType = PhotoImageViewType

    override var itemFileData: PhotoFileData
            by argument()

    override val screenViewType: ScreenViewType = ScreenViewType.PhotoDetail

    override fun observeViewModels() {
        super.observeViewModels()
        handleBannerNativeAds()
    }

    override fun handleFullScreenAd(adPositionResponse: AdPosition) {
        // The ad icon is shown only when the full-screen ad position is of splash type.
        binding.toolbarLayout.showAdIcon(adPositionResponse.isSplashType, R.drawable.ic_ad_rewarded_horizontal)
    }

    override fun loadPhoto() {
        super.loadPhoto()
        // Skipping the memory cache and caching only the source data on disk keeps decoded bitmaps
        // of this photo out of Glide's memory cache.
        Glide.with(this).load(itemFileData.pathFile).skipMemoryCache(true).diskCacheStrategy(
            DiskCacheStrategy.DATA).into(binding.photoImage)
        // Because setupViews runs after every photo load, each call to loadPhoto reapplies the
        // toolbar state it sets.
        setupViews()
    }

    override fun onDestroyView() {
        // This runs before super, while the view still exists, and it uses the same key that
        // filters every ad state handled below.
        adViewModel.clearAd(KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
        super.onDestroyView()
    }

    private fun handleBannerNativeAds() {
        // Every branch acts only on the bottom detail key, so states for other ad positions change
        // nothing here. Loading shows a placeholder sized to the ad type and makes the container
        // visible. A failure hides the container, and a loaded native or banner ad fills it.
        collectFlow(adViewModel.adLoadStates,Lifecycle.State.CREATED) {
            when (it) {
                is AdLoadState.Loading -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRecovery.showLoading(it.googleAdType,
                            it.nativeTypeSize)
                        binding.layoutNativeBottomRecovery.show()
                    }
                }
                is AdLoadState.LoadFailed -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRecovery.hide()
                    }
                }
                is AdLoadState.NativeLoaded -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRecovery.showNativeAd(
                            it.nativeAd,
                            it.nativeAdPlace
                        )
                    }
                }
                is AdLoadState.BannerLoaded -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRecovery.showBanner(it.bannerAd)
                    }
                }
            }

        }
    }

    override fun setupViews() {
        binding.toolbarLayout.setDetailMode(true)
        binding.toolbarLayout.ivShare.hide()
        // Both lines read the same flag. For example, when isAdEnabled() is false, ivEnd is gone
        // and also disabled.
        binding.toolbarLayout.ivEnd.setVisibleOrGone(adManager().bannerConfig().isAdEnabled())
        binding.toolbarLayout.ivEnd.isEnabled = adManager().bannerConfig().isAdEnabled()
        binding.layoutNativeBottomRestored.hide()
    }

    override fun initViews() {
        super.initViews()
        // Because the flag is negated, viewDelete is shown exactly when ivEnd from setupViews is
        // hidden.
        binding.toolbarLayout.viewDelete.setVisibleOrGone(!adManager().bannerConfig().isAdEnabled())
        binding.toolbarLayout.ivBack.setOnSafeClickListener {
            showBackAd()
        }
        binding.toolbarLayout.ivShare.setOnClickListener {
            shareSelectedFile()
        }
        binding.toolbarLayout.ivEnd.setOnClickListener {
            showLoadingState()
        }
        binding.toolbarLayout.tvEnd.setOnClickListener {
            // Disabling tvEnd before the restore ad starts stops further taps from starting
            // another one.
            binding.toolbarLayout.tvEnd.isEnabled = false
            showRestoreAd()
        }
    }
}
