/*
 * Plays a recovered video file in an ExoPlayer on a detail screen, with a bottom bar for share,
 * restore and back actions and a bottom ad slot. setupViews builds the player from the path passed
 * in the arguments and wires the clicks. observeViewModels collects ad load states and controller
 * events while the view is at least STARTED. The player lives in a nullable field that is created
 * in setupPlayer and released in onDestroyView, so every later player call uses a safe call and
 * does nothing once it is null. When the controller is shown or hidden, the view model is told;
 * its controllerState flow then shows or hides the play button and the time row.
 */
package melbenex.app.recoverall.ui.main.recovery.detai.video

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.config.model.AdPosition
import app.databinding.FragmentVideoDetailBinding
import app.databinding.VideoControllerBinding
import app.overlay.formatDuration
import ads.state.AdLoadState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.ui.main.recovery.detai.BaseDetailMelbeNexFragment
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.exts.viewBinding
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.show
import melbenex.recoveryapp.showToast
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import logging.AppLogger
import melbenex.app.recoverall.ui.main.recovery.adLoadStates
import melbenex.app.recoverall.ui.main.recovery.bannerConfig
import melbenex.app.recoverall.ui.main.recovery.isAdEnabled
import melbenex.app.recoverall.ui.main.recovery.releaseAd
import java.io.File

class VideoDetailRecoveryFragment :
    BaseDetailMelbeNexFragment(R.layout.fragment_video_detail) {

    /**
     * Bound to the same fragment view as binding; it supplies the play/pause icon, the volume
     * icon, the duration text and the time row.
     */
    private val controllerBinding by viewBinding(VideoControllerBinding::bind)
    private val binding by viewBinding(FragmentVideoDetailBinding::bind)
    override val screenViewType: ScreenViewType = ScreenViewType.VideoDetail

    // Flag to track first resume
    private var isFirstResume = true

    override val imageViewType: VideoViewType = VideoViewType
    /**
     * Read lazily from the arguments. API 33 and above use the typed getParcelable, and older
     * versions use the deprecated form. The !! throws if the key is missing, so the fragment must
     * be built through newInstance with a file that really is a VideoFileData.
     */
    override val itemFileData: VideoFileData by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getParcelable(
            "KEY_VIDEO_FILE", VideoFileData::class.java
        )!!
        else requireArguments().getParcelable("KEY_VIDEO_FILE")!!
    }

    companion object {

        /**
         * Create an instance of VideoDetailRecoveryFragment
         * @param file The file to show
         * @return VideoDetailRecoveryFragment instance
         */
        fun newInstance(file: ItemFileData): VideoDetailRecoveryFragment {
            // The file goes into the arguments bundle, so it is restored with the fragment rather
            // than held in a field.
            return VideoDetailRecoveryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_VIDEO_FILE", file)
                }
            }
        }
    }


    private var exoPlayer: ExoPlayer? = null

    /**
     * Created lazily as a single instance, so removeListener in releasePlayer gets the same object
     * that setupPlayer added.
     */
    private val playerListener by lazy {
        object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // A playback error only shows a toast. Nothing retries and the player is not
                // released here.
                showToast(getString(R.string.lbl_load_video_failed))
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                try {
                    if (isPlaying) {
                        // The icon follows the real playing state, so it also updates on pause
                        // from onPause, share or restore, and not just on taps.
                        controllerBinding.exoPlayPause.setImageResource(R.drawable.ic_exo_pause_circle_filled)
                    } else {
                        controllerBinding.exoPlayPause.setImageResource(R.drawable.ic_exo_play_circle_filled)
                    }
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppLogger.log("==> onIsPlayingChanged: $isPlaying")
            }

        }
    }

    /**
     * Handle share button click
     * Pauses video and shares the current file
     */
    private fun onShareClick() {
        exoPlayer?.pause()
        shareSelectedFile()
    }

    /**
     * Handle end icon click
     * Pauses video before continuing
     */
    private fun onEndClick() {
        exoPlayer?.pause()
        showLoadingState()
    }

    private fun onTvEndClick() {
        // Disabled before the ad is requested so that a quick second tap cannot start the restore
        // ad twice.
        binding.bottomBar.tvEnd.isEnabled = false
        exoPlayer?.pause()
        showRestoreAd()
    }

    /**
     * Handle back button click
     */
    private fun onBackClick() {
        showBackAd()
    }

    /**
     * Observe player controller visibility state changes
     */
    private fun observeControllerState() {
        binding.playerView.useController = true
        // The emitted value is ignored. Each emission reads isControllerFullyVisible from the
        // player view at that moment and matches the custom play button and time row to it.
        collectFlow(recoveryDetailViewModel.controllerState, Lifecycle.State.STARTED) {
            if (binding.playerView.isControllerFullyVisible) {
                controllerBinding.exoPlayPause.show()
                controllerBinding.llControllerTime.show()
            } else {
                controllerBinding.exoPlayPause.hide()
                controllerBinding.llControllerTime.hide()
            }
        }
    }

    /**
     * Observe banner ads from ViewModel
     */
    private fun observeBannerAds() {
        collectFlow(adViewModel.adLoadStates, Lifecycle.State.STARTED) {
            // Only events for KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM touch layoutBannerNative.
            // Loading sets the ad type and shows the layout before an ad arrives, LoadFailed hides
            // it, and events for other positions fall through unhandled.
            when (it) {
                is AdLoadState.Loading -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.setGoogleAdType(it.googleAdType, it.nativeTypeSize)
                        binding.layoutBannerNative.show()
                    }
                }
                is AdLoadState.LoadFailed -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.hide()
                    }
                }
                is AdLoadState.BannerLoaded -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.setBannerAdView(it.bannerAd)
                    }
                }
                is AdLoadState.NativeLoaded -> {
                    if (it.keyAdPosition == KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNative.setNativeAd(
                            it.nativeAd, it.nativeAdPlace
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Release player resources
     */
    private fun releasePlayer() {
        // The listener is removed before release, and the field is nulled so later safe calls
        // skip. Calling this twice is harmless.
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Set up and configure the video player
     */
    private fun setupPlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        val mediaItem = MediaItem.fromUri(Uri.fromFile(File(itemFileData.pathFile)))
        exoPlayer?.let { player ->
            player.setMediaItems(listOf(mediaItem), 0, 0L)
            player.prepare()
            player.volume = 1f
            // Together with onResume, the first display plays straight away.
            player.playWhenReady = true  // Auto-play when prepared
            player.addListener(playerListener)
            try {
                binding.playerView.player = player
                // The controller hides itself after 3000 ms without interaction. Each show/hide
                // calls onControllerVisibilityChanged.
                binding.playerView.controllerShowTimeoutMs = 3000  // 3 seconds timeout
                controllerBinding.icVolume.setImageResource(R.drawable.ic_volume)
                // The label uses the duration stored in itemFileData, not the length the player
                // reports.
                controllerBinding.duration.text = getString(
                    R.string.video_detail_duration,
                    formatDuration(itemFileData.duration)
                )
                controllerBinding.icVolume.setOnClickListener { onVolumeClick() }
                binding.playerView.setControllerVisibilityListener(
                    StyledPlayerView.ControllerVisibilityListener { visibility ->
                        onControllerVisibilityChanged(visibility)
                    }
                )
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handle volume button click
     * Toggles between mute and full volume
     */
    private fun onVolumeClick() {
        // Only a volume of exactly 0 counts as muted. Any other value, such as the initial 1f,
        // switches to 0f, and the next tap switches back to 1f.
        if (exoPlayer?.volume == 0f) {
            exoPlayer?.volume = 1f
            controllerBinding.icVolume.setImageResource(R.drawable.ic_volume)
        } else {
            exoPlayer?.volume = 0f
            controllerBinding.icVolume.setImageResource(R.drawable.ic_volume_mute)
        }
    }

    /**
     * Handle player controller visibility changes
     * @param visibility The new visibility state
     */
    private fun onControllerVisibilityChanged(visibility: Int) {
        // The visibility value is not used. The view model is only notified, and
        // observeControllerState reads the actual visibility from the view.
        recoveryDetailViewModel.onControllerToggled()
    }

    /**
     * Set up click listeners for interactive UI elements
     */
    private fun setupClickListeners() {
        // Actions are enabled up front. Restore then disables its own button when tapped.
        binding.bottomBar.setActionsEnabled(true)
        binding.bottomBar.ivShare.setOnClickListener { onShareClick() }
        binding.bottomBar.ivEnd.setOnClickListener { onEndClick() }
        binding.bottomBar.tvEnd.setOnClickListener { onTvEndClick() }
        binding.bottomBar.ivBack.setOnClickListener { onBackClick() }
    }

    /**
     * Observe ViewModels for state changes
     */
    override fun observeViewModels() {
        super.observeViewModels()
        observeBannerAds()
        observeControllerState()
    }

    /**
     * Update ad visibility based on configuration
     * Shows the end icon only when ads are enabled and hides the bottom banner layout
     */
    override fun updateAdVisibility() {
        super.updateAdVisibility()
        // ivEnd is shown and enabled only when the banner config has ads enabled.
        binding.bottomBar.ivEnd.setVisibleOrGone(adManager().bannerConfig().isAdEnabled())
        binding.bottomBar.ivEnd.isEnabled = adManager().bannerConfig().isAdEnabled()
        // This is the separate bottom layout, always hidden here. Ads on this screen appear in
        // layoutBannerNative instead.
        binding.layoutBannerNativeBottom.hide()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the player is released while the view binding still
        // exists. The bottom ad position is also released so it is not kept past the view.
        releasePlayer() // Make sure to release player resources
        adViewModel.releaseAd(KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
        super.onDestroyView()
    }

    override fun onPause() {
        try {
            // Pausing on every onPause means that after returning, playback stays paused until the
            // user taps play, because onResume only auto-plays the first time.
            exoPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    /**
     * Resume video playback when the fragment resumes
     * Handle first resume differently from subsequent resumes
     */
    override fun onResume() {
        super.onResume()

        // First resume: playback is requested. Later resumes set playWhenReady to false and leave
        // the video paused at its last position.
        if (isFirstResume) {
            isFirstResume = false
            exoPlayer?.playWhenReady = true
            exoPlayer?.play()
        } else {
            // Subsequent resumes
            exoPlayer?.playWhenReady = false
        }
    }

    /**
     * Set up and configure UI elements
     */
    override fun setupViews() {
        super.setupViews()
        // viewDelete is the reverse of ivEnd: it shows only when banner ads are disabled.
        binding.bottomBar.viewDelete.setVisibleOrGone(!adManager().bannerConfig().isAdEnabled())
        // The player is built on each view creation, matching its release in onDestroyView.
        setupPlayer()
        setupClickListeners()
    }

    /**
     * Handle the full screen ad position response
     * @param adPositionResponse The ad position response
     */
    override fun handleFullScreenAd(adPositionResponse: AdPosition) {
        // The bottom bar's ad container background is reset from the position's splash flag, using
        // the rewarded horizontal drawable.
        binding.bottomBar.resetAdContainerBackground(
            adPositionResponse.isSplashType, R.drawable.ic_ad_rewarded_horizontal
        )
    }
}
