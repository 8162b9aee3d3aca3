/*
 * Fills the shared album detail base with the video view type and screen identity, and sends each
 * tapped item to the view model as a video detail event.
 */
package albumvideo

import android.os.Bundle
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.app.recoverall.ui.main.recovery.albumdetail.BaseAlbumDetailRecoveryFragment
import melbenex.recoveryapp.ui.ScreenViewType

/** The files of one video album; a tap opens the video player. */
class AlbumVideoFragment : BaseAlbumDetailRecoveryFragment() {

    companion object {
        fun newInstance(albumName: String): AlbumVideoFragment = AlbumVideoFragment().apply {
            // Stored in the arguments rather than a field, so the name is still there after the
            // fragment is recreated.
            arguments = Bundle().apply { putString("KEY_NAME_ALBUM", albumName) }
        }
    }

    override val screenViewType = ScreenViewType.RecoveryAlbumDetailVideo

    override fun fileViewType(): FileViewType = VideoViewType

    override fun onFileItemClick(item: ItemFileData) {
        // Any item that is not VideoFileData makes this cast throw.
        recoveryViewModel.sendEvent(RecoveryAppUiEvent.OpenVideoDetail(item as VideoFileData))
    }
}
