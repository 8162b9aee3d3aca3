/*
 * Configures the shared album-list screen for videos: title, scan prompt, background, screen type,
 * view type and the text for a scan that finds nothing.
 */
package videolist

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import app.ui.injection.BaseAlbumListFragment
import melbenex.app.recoverall.data.VideoViewType
import melbenex.recoveryapp.ui.ScreenViewType

/** The video album screen, the sibling of the photo album screen (InjectableFragment). */
class VideoListFragment : BaseAlbumListFragment() {

    companion object {
        /**
         * Puts the flag in the arguments Bundle rather than a field, so it survives the fragment
         * being recreated.
         */
        fun newInstance(openFromPermissionSetting: Boolean): VideoListFragment = VideoListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("KEY_REOPEN_FROM_PERMISSION_SETTING", openFromPermissionSetting)
            }
        }
    }

    override val titleRes = R.string.home_video_title
    override val tapToScanRes = R.string.tap_to_scan_videos
    override val backgroundRes = R.drawable.bg_scan_video
    override val screenType = ScreenViewType.RecoveryAlbumVideo
    override val imageViewType = VideoViewType
    override val scanCompleteEmptyRes = R.string.scan_complete_videos_empty
    /**
     * Points at the same string as scanCompleteEmptyRes.
     */
    override val scanCompleteEmptyHintRes = R.string.scan_complete_videos_empty
}
