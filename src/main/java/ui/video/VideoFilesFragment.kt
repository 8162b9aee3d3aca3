/*
 * Configures the shared file-list screen for recovered videos the same way the photo screen does,
 * differing only in its strings, screen type, column-count resource and the detail event it sends.
 */
package ui.video

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import app.decoration.MediaItemDecoration
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.rv.AppGridLayoutManager

class VideoFilesFragment : BaseVideoFilesFragment() {

    companion object {
        /**
         * Saves the reopen flag in the arguments bundle so it is still readable after the fragment
         * is re-created.
         */
        fun newInstance(isReopen: Boolean) = VideoFilesFragment().apply {
            arguments = Bundle().apply {
                putBoolean("KEY_IS_REOPEN_FROM_PERMISSION_SETTING", isReopen)
            }
        }
    }

    private val fileNameKey: String = "fName"
    private val filePathKey: String = "fPath"
    override val viewType: VideoViewType = VideoViewType
    override val titleRes: Int = R.string.home_video_title
    private val tapToScanRes: Int = R.string.tap_to_scan_videos
    override val emptyTitleRes: Int = R.string.scan_complete_videos_empty
    override val emptyHintRes: Int = R.string.scan_complete_videos_empty
    override val screenViewType: ScreenViewType = ScreenViewType.MainRecoveryVideoScreen

    /**
     * The column count is read from an integer resource when the layout manager is created, so it
     * can differ by device configuration.
     */
    override fun createLayoutManager() = AppGridLayoutManager(
        context = requireContext(),
        spanCount = resources.getInteger(R.integer.video_grid_columns)
    )

    override fun createItemDecoration() = MediaItemDecoration(resources.getDimensionPixelSize(R.dimen._6sdp))

    override fun onItemClick(itemFileData: ItemFileData) {
        // Casts without a check, so a non-video item here throws.
        recoveryViewModel.sendEvent(RecoveryAppUiEvent.OpenVideoDetail(itemFileData as VideoFileData))
    }
}
