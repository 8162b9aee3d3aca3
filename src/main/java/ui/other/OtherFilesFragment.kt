/*
 * Configures the shared file-list screen for files that are neither photos nor videos: it supplies
 * the title, empty-state text and screen type, lays items out in one vertical list with spacing,
 * and turns a tapped item into an event the recovery view model handles to open its detail view.
 */
package ui.other

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import app.decoration.OtherItemDecoration
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherFileData
import melbenex.app.recoverall.data.OtherViewType
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppUiEvent
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.rv.AppLinearLayoutManager

class OtherFilesFragment : BaseOtherFilesFragment() {
    companion object Factory {
        /**
         * Puts the reopen flag in the arguments bundle, which the platform keeps across fragment
         * re-creation; the key is the same one the photo and video screens use.
         */
        fun newInstance(isReopen: Boolean) = OtherFilesFragment().apply {
            arguments = Bundle().apply {
                putBoolean("KEY_IS_REOPEN_FROM_PERMISSION_SETTING", isReopen)
            }
        }
    }

    private val fileNameKey: String = "fName"
    private val filePathKey: String = "fPath"
    override val viewType: OtherViewType = OtherViewType
    override val titleRes: Int = R.string.home_other_title
    private val tapToScanRes: Int = R.string.tap_to_scan_other_files
    override val emptyTitleRes: Int = R.string.scan_complete_other_files_empty
    override val emptyHintRes: Int = R.string.scan_complete_other_files_empty
    override val screenViewType: ScreenViewType = ScreenViewType.MainRecoveryOtherScreen

    override fun createLayoutManager() = AppLinearLayoutManager(requireContext())

    override fun createItemDecoration() = OtherItemDecoration(
        resources.getDimensionPixelSize(R.dimen._6sdp),
        resources.getDimensionPixelSize(R.dimen._9sdp),
    )

    override fun onItemClick(itemFileData: ItemFileData) {
        // The cast throws if the list ever hands over something other than OtherFileData.
        recoveryViewModel.sendEvent(RecoveryAppUiEvent.OpenOtherFileDetail(itemFileData as OtherFileData))
    }
}
