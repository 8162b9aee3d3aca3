/*
 * Plays a restored video file from its path in an ExoPlayer shown inside the fragment's player
 * view, with toolbar actions to share, delete or go back, and a bottom slot for a native or banner
 * ad. initViews builds the player and wires the controller and toolbar. The lifecycle drives
 * playback: onResume prepares the player and starts it only the first time, onPause pauses it, and
 * onDestroyView releases it and removes the bottom ad. A change in controller visibility is passed
 * to the detail view model, and its flow then shows or hides the play/pause button and the time
 * row.
 */
package melbenex.app.recoverall.ui.main.restored.detail.video

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.res.Resources
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import ads.state.AdLoadState
import app.databinding.FragmentVideoDetailBinding
import melbenex.app.recoverall.ui.main.restored.RestoredShare
import app.databinding.VideoControllerBinding
import app.overlay.formatDuration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.ui.main.restored.adLoadStates
import melbenex.app.recoverall.ui.main.restored.removeAd
import melbenex.app.recoverall.ui.main.restored.detail.BaseRestoredDetailFileFragment
import melbenex.recoveryapp.domain.data.KeyAdPosition.KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.show
import melbenex.recoveryapp.showToast
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.collectFlow
import melbenex.recoveryapp.exts.argument
import melbenex.recoveryapp.exts.viewBinding
import java.io.File

class RestoredVideoDetailFragment :
    BaseRestoredDetailFileFragment(R.layout.fragment_video_detail) {

    private val binding: FragmentVideoDetailBinding by viewBinding(FragmentVideoDetailBinding::bind)
    private val controllerBinding: VideoControllerBinding by viewBinding(VideoControllerBinding::bind)
    override var itemFileData: VideoFileData by argument()
    private var player: ExoPlayer? = null
    /**
     * Set to true by setupPlayer and cleared by the first resumePlayer, so prepare runs once for
     * each player built.
     */
    private var firstPlay = true
    private var isFirstShow = true

    override val screenViewType: ScreenViewType = ScreenViewType.VideoDetail
    /**
     * Lazy, so the same instance is added in setupPlayer and removed again in releasePlayer; a new
     * instance would not match and could not be removed.
     */
    private val playerListener by lazy { PlayerListener(this) }

    companion object {
        /**
         * The file is handed over through the argument delegate, not a constructor, so it
         * must be set before the fragment is attached.
         */
        fun newInstance(videoFile: VideoFileData): RestoredVideoDetailFragment {
            val fragment = RestoredVideoDetailFragment()
            fragment.itemFileData = videoFile
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        setupPlayer()
        binding.toolbar.apply {
            ivShare.setImageResource(R.drawable.ic_share_toolbar_white)
            ivEnd.setImageResource(R.drawable.ic_delete_toolbar_white)
            ivEnd.show()
            ivEnd.isEnabled = true
            ivBack.setOnClickListener { onBackClick() }
            ivEnd.setOnClickListener { onDeleteClick() }
            ivShare.setOnClickListener { RestoredShare.shareFiles(requireContext(), listOf(itemFileData.pathFile)) }
        }
    }

    private fun setupPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        firstPlay = true
        val mediaItem = MediaItem.fromUri(Uri.fromFile(File(itemFileData.pathFile)))
        player?.apply {
            // Start index 0 and position 0L begin playback at the start of the only item.
            setMediaItems(listOf(mediaItem), 0, 0L)
            volume = 1F
            // playWhenReady alone starts nothing, because the player is not prepared until
            // resumePlayer runs.
            playWhenReady = true
            addListener(playerListener)
        }
        // Setting up the controller views looks up drawables and strings, so a missing resource is
        // caught and printed. The player has already been built and its media set by then.
        try {
            binding.playerView.apply {
                player = this@RestoredVideoDetailFragment.player
                // The controller hides after 3000 ms without user input.
                controllerShowTimeoutMs = 3000
                controllerBinding.icVolume.setImageResource(R.drawable.ic_volume)
                controllerBinding.duration.text = getString(
                    R.string.video_detail_duration,
                    formatDuration(itemFileData.duration)
                )
                controllerBinding.icVolume.setOnClickListener { onVolumeClick() }
                // The visibility value is handed on, but the handler only signals the view model
                // and does not use it.
                setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { visibility ->
                    onControllerVisibilityChanged(visibility)
                })
            }
        } catch (noExist: Resources.NotFoundException) {
            noExist.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun observeFlows() {
        super.observeFlows()
        // The emitted value is ignored: the view's current isControllerFullyVisible decides what
        // is shown. The flow is collected only while the fragment is at least STARTED.
        collectFlow(detailViewModel.controllerVisibility, Lifecycle.State.STARTED) {
            if (binding.playerView.isControllerFullyVisible) {
                controllerBinding.exoPlayPause.show()
                controllerBinding.llControllerTime.show()
            } else {
                controllerBinding.exoPlayPause.hide()
                controllerBinding.llControllerTime.hide()
            }
        }
        // Each state is acted on only for the bottom-slot key. Loading sets the ad type and shows
        // the slot, and LoadFailed hides it again.
        collectFlow(adsViewModel.adLoadStates()) { state ->
            when (state) {
                is AdLoadState.Loading -> {
                    if (state.keyAdPosition == KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNativeBottom.setGoogleAdType(state.googleAdType, state.nativeTypeSize)
                        binding.layoutBannerNativeBottom.show()
                    }
                }

                is AdLoadState.NativeLoaded -> {
                    if (state.keyAdPosition == KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNativeBottom.setNativeAd(state.nativeAd, state.nativeAdPlace)
                    }
                }

                is AdLoadState.LoadFailed -> {
                    if (state.keyAdPosition == KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNativeBottom.hide()
                    }
                }

                is AdLoadState.BannerLoaded -> {
                    if (state.keyAdPosition == KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM) {
                        binding.layoutBannerNativeBottom.setBannerAdView(state.bannerAd)
                    }
                }
            }
        }
    }

    private fun onVolumeClick() {
        // Volume toggles between 0 and 1, and the icon follows; any volume other than exactly 0
        // counts as unmuted.
        if (player?.volume == 0F) {
            player?.volume = 1F
            controllerBinding.icVolume.setImageResource(R.drawable.ic_volume)
        } else {
            player?.volume = 0F
            controllerBinding.icVolume.setImageResource(R.drawable.ic_volume_mute)
        }
    }

    private fun onControllerVisibilityChanged(visibility: Int) {
        detailViewModel.onControllerVisibilityChanged()
    }

    private fun onBackClick() {
        showBackAd()
    }

    override fun bindFileInfo() {
        super.bindFileInfo()
        binding.toolbar.tvTitle.text = itemFileData.name
        binding.toolbar.ivEnd.show()
        binding.toolbar.tvEnd.hide()
        // Only the bottom ad container is used on this screen, so the other one stays hidden.
        binding.layoutBannerNative.hide()
    }

    private fun onDeleteClick() {
        // Playback is paused before the shared delete flow starts.
        player?.pause()
        onDeleteClicked()
    }

    // Starts playback on the first resume only; later resumes keep the player paused.
    private fun resumePlayer() {
        if (firstPlay) {
            firstPlay = false
            player?.playWhenReady = true
            // prepare loads the file; since playWhenReady is already true, playback starts as soon
            // as the player is ready.
            player?.prepare()
        } else {
            // After returning from the background, the video stays paused until the user presses
            // play.
            player?.playWhenReady = false
        }
    }

    private fun releasePlayer() {
        // The listener is removed before release, and player is set to null, so later ?. calls in
        // onPause or the click handlers do nothing.
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The player is released here rather than in onDestroy because it is attached to the view,
        // and the view goes away at this point.
        releasePlayer()
        // The bottom ad is removed before super.onDestroyView.
        adsViewModel.removeAd(KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM)
        super.onDestroyView()
    }

    override fun onPause() {
        try {
            player?.pause()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    private inner class PlayerListener(private val fragment: Fragment) : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // The toast uses the fragment passed in, which is this fragment, so it relies on the
            // fragment still being attached when the error arrives.
            with(fragment) { showToast(getString(R.string.lbl_load_video_failed)) }
        }
    }
}
