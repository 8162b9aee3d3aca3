/*
 * Configures the shared file-list screen for recovered photos: title, empty-state text and screen
 * type, a grid whose column count comes from an integer resource, uniform spacing between cells,
 * and a tap handler that asks the recovery view model to open the photo's detail view.
 */
package ui.photo

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import app.decoration.MediaItemDecoration
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.rv.AppGridLayoutManager

class PhotoFilesFragment : BasePhotoFilesFragment() {

    companion object {
        fun newInstance(isReopen: Boolean) = PhotoFilesFragment().apply {
            arguments = Bundle().apply {
                putBoolean("KEY_IS_REOPEN_FROM_PERMISSION_SETTING", isReopen)
            }
        }
    }

    private val fileNameKey: String = "fName"
    private val filePathKey: String = "fPath"
    override val viewType: PhotoImageViewType = PhotoImageViewType
    override val titleRes: Int = R.string.home_photo_title
    private val tapToScanRes: Int = R.string.tap_to_scan_photos
    override val emptyTitleRes: Int = R.string.scan_complete_photos_empty
    override val emptyHintRes: Int = R.string.scan_complete_photos_empty
    override val screenViewType: ScreenViewType = ScreenViewType.MainRecoveryPhotoScreen

    /**
     * Reading the column count from resources lets qualified resource folders change it per screen
     * size or orientation; requireContext means this must run only while the fragment is attached.
     */
    override fun createLayoutManager() = AppGridLayoutManager(
        context = requireContext(),
        spanCount = resources.getInteger(R.integer.photo_grid_columns)
    )

    override fun createItemDecoration() = MediaItemDecoration(resources.getDimensionPixelSize(R.dimen._6sdp))

    override fun onItemClick(itemFileData: ItemFileData) {
        // Throws ClassCastException if the tapped item is not PhotoFileData.
        recoveryViewModel.sendEvent(RecoveryAppUiEvent.OpenPhotoDetail(itemFileData as PhotoFileData))
    }
}
