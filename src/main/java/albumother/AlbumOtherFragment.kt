/*
 * Fills the shared album detail base with the other files view type and screen identity, and
 * forwards each tapped item to the view model as an open event.
 */
package albumother

import android.os.Bundle
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherFileData
import melbenex.app.recoverall.data.OtherViewType
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.app.recoverall.ui.main.recovery.albumdetail.BaseAlbumDetailRecoveryFragment
import melbenex.recoveryapp.ui.ScreenViewType

/** The files of one other files album; a tap opens the file in another app. */
class AlbumOtherFragment : BaseAlbumDetailRecoveryFragment() {

    companion object {
        fun newInstance(albumName: String): AlbumOtherFragment = AlbumOtherFragment().apply {
            // Kept in the fragment arguments, so the album name survives the framework recreating
            // the fragment.
            arguments = Bundle().apply { putString("KEY_NAME_ALBUM", albumName) }
        }
    }

    override val screenViewType = ScreenViewType.RecoveryAlbumDetailOther

    override fun fileViewType(): FileViewType = OtherViewType

    override fun onFileItemClick(item: ItemFileData) {
        // Throws ClassCastException for an item that is not OtherFileData.
        recoveryViewModel.sendEvent(RecoveryAppUiEvent.OpenOtherFileDetail(item as OtherFileData))
    }
}
