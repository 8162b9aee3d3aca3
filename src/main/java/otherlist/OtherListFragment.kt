/*
 * Configures the shared album-list screen for other files: title, scan prompt, background, screen
 * type, view type and the text for a scan that finds nothing.
 */
package otherlist

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import app.ui.injection.BaseAlbumListFragment
import melbenex.app.recoverall.data.OtherViewType
import melbenex.recoveryapp.ui.ScreenViewType

/** The other files album screen, the sibling of the photo album screen (InjectableFragment). */
class OtherListFragment : BaseAlbumListFragment() {

    companion object {
        /**
         * Puts the flag in the arguments Bundle rather than a field, so it survives the fragment
         * being recreated.
         */
        fun newInstance(openFromPermissionSetting: Boolean): OtherListFragment = OtherListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("KEY_REOPEN_FROM_PERMISSION_SETTING", openFromPermissionSetting)
            }
        }
    }

    override val titleRes = R.string.home_other_title
    override val tapToScanRes = R.string.tap_to_scan_other_files
    override val backgroundRes = R.drawable.bg_scan_other
    override val screenType = ScreenViewType.RecoveryAlbumOther
    override val imageViewType = OtherViewType
    override val scanCompleteEmptyRes = R.string.scan_complete_other_files_empty
    /**
     * Points at the same string as scanCompleteEmptyRes.
     */
    override val scanCompleteEmptyHintRes = R.string.scan_complete_other_files_empty
}
