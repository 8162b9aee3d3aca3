/*
 * Fills the shared album detail base with the photo view type and screen identity, and forwards
 * each tapped item to the view model as a photo detail event.
 */
package albumphoto

import android.os.Bundle
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.app.recoverall.ui.main.recovery.albumdetail.BaseAlbumDetailRecoveryFragment
import melbenex.recoveryapp.ui.ScreenViewType

/** The files of one photo album; a tap opens the photo preview. */
class AlbumPhotoFragment : BaseAlbumDetailRecoveryFragment() {

    companion object {
        fun newInstance(albumName: String): AlbumPhotoFragment = AlbumPhotoFragment().apply {
            // The album name rides in the arguments under "KEY_NAME_ALBUM", which the framework
            // restores after recreation.
            arguments = Bundle().apply { putString("KEY_NAME_ALBUM", albumName) }
        }
    }

    override val screenViewType = ScreenViewType.RecoveryAlbumDetailPhoto

    override fun fileViewType(): FileViewType = PhotoImageViewType

    override fun onFileItemClick(item: ItemFileData) {
        // A non-PhotoFileData item makes this cast throw.
        recoveryViewModel.sendEvent(RecoveryAppUiEvent.OpenPhotoDetail(item as PhotoFileData))
    }
}
