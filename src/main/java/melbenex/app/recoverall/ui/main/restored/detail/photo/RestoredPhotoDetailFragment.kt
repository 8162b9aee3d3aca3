/*
 * Shows one restored photo full screen, with a toolbar that offers back, share and delete, and a
 * bottom slot for a banner or native ad. newInstance stores the PhotoFileData in the fragment
 * arguments, and itemFileData reads it back on first use. The title, image, share and delete
 * actions all take their data from that object. Ad load states come from the shared adsViewModel,
 * and only states for the detail-bottom position change the layout. The ad for that position is
 * released when the view is destroyed.
 */
package melbenex.app.recoverall.ui.main.restored.detail.photo

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Build
import android.os.Bundle
import android.view.View
import ads.state.AdLoadState
import analytics.AnalyticsTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.PhotoPreviewBinding
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.ui.main.restored.adLoadStates
import melbenex.app.recoverall.ui.main.restored.loadBannerAd
import melbenex.app.recoverall.ui.main.restored.release
import melbenex.app.recoverall.ui.main.recovery.showLoading
import melbenex.app.recoverall.ui.main.recovery.showNativeAd
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.exts.viewBinding
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.show
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.app.recoverall.ui.main.restored.RestoredShare

class RestoredPhotoDetailFragment :
    HiltRestoredPhotoDetailFragment(R.layout.fragment_photo_detail) {

    companion object {

        /**
         * Use this factory to create the fragment. The key must match the one itemFileData reads,
         * or the !! there throws.
         */
        fun newInstance(file: PhotoFileData): RestoredPhotoDetailFragment {
            val fragment = RestoredPhotoDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_PHOTO_ITEM", file)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: PhotoPreviewBinding by viewBinding(PhotoPreviewBinding::bind)

    /**
     * Lazy, so the arguments are first read when the title is bound or a toolbar action runs. A
     * missing or wrong-typed argument then fails at that point.
     */
    override val itemFileData: PhotoFileData by lazy {
        // The typed getParcelable overload only exists from API 33 on
        if (Build.VERSION.SDK_INT > 32) {
            requireArguments().getParcelable("KEY_PHOTO_ITEM", PhotoFileData::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("KEY_PHOTO_ITEM")!!
        }
    }
    override val screenViewType: ScreenViewType =
        ScreenViewType.PhotoDetail

    /**
     * The file path is handed over as a one-item list, after the click has been logged.
     */
    private fun onShareClicked(v: View?) {
        AnalyticsTracker.logShareClick(requireContext())
        RestoredShare.shareFiles(
            requireContext(),
            listOf(itemFileData.pathFile)
        )
    }

    /**
     * Deletion is not done here. It waits for the confirmation dialog from the base class.
     */
    private fun onDeleteClicked(v: View?) {
        openRestoredConfirmDeleteDialog()
    }

    /**
     * Each branch acts only when the state belongs to KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM, so
     * states for other ad slots pass through unchanged. Loading shows a placeholder sized for the
     * coming ad type and makes the container visible. A failure hides it, and a banner or native
     * result fills the same container.
     */
    private fun handleBannerNativeAds() {
        collectFlow(adsViewModel.adLoadStates()) { state ->
            when {
                state is AdLoadState.Loading -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRestored.showLoading(
                            googleAdType = state.googleAdType,
                            nativeTypeSize = state.nativeTypeSize
                        )
                        binding.layoutNativeBottomRestored.show()
                    }
                }

                state is AdLoadState.LoadFailed -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRestored.hide()
                    }
                }

                state is AdLoadState.BannerLoaded -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRestored.loadBannerAd(
                            ad = state.bannerAd
                        )
                    }
                }

                state is AdLoadState.NativeLoaded -> {
                    if (state.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutNativeBottomRestored.showNativeAd(
                            nativeAd = state.nativeAd,
                            nativeAdPlace = state.nativeAdPlace
                        )
                    }
                }
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()
        handleBannerNativeAds()
    }

    override fun bindContent() {
        super.bindContent()
        binding.toolbarLayout.ivShare.setImageResource(R.drawable.ic_share_toolbar_white)
        binding.toolbarLayout.ivEnd.setImageResource(R.drawable.ic_delete_toolbar_white)
        binding.toolbarLayout.ivEnd.show()
        binding.toolbarLayout.tvEnd.hide()
        // This screen uses only the restored ad container, so the recovery container stays hidden.
        binding.layoutNativeBottomRecovery.hide()

        binding.toolbarLayout.tvTitle.text = itemFileData.name
        // Memory and disk caching are both skipped, so each bind decodes the file at pathFile
        // again rather than reusing an older bitmap.
        Glide.with(this@RestoredPhotoDetailFragment)
            .load(itemFileData.pathFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.photoImage)
    }

    /**
     * The slot's ad is released before the base class tears the view down.
     */
    override fun onDestroyView() {
        adsViewModel.release(KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
        super.onDestroyView()
    }

    /**
     * Back goes through the safe-click listener and first shows the back ad. Share and delete use
     * plain click listeners.
     */
    override fun initViews() {
        super.initViews()
        binding.toolbarLayout.ivEnd.show()
        binding.toolbarLayout.ivEnd.isEnabled = true
        binding.toolbarLayout.ivBack.setOnSafeClickListener {
            showBackAd()
        }
        binding.toolbarLayout.ivShare.setOnClickListener {
            onShareClicked(it)
        }
        binding.toolbarLayout.ivEnd.setOnClickListener {
            onDeleteClicked(it)
        }
    }
}
