/*
 * Configures the photo variant of the album recovery screen by overriding the base fragment's
 * resources, screen type and image view type. The companion factory stores the permission-settings
 * reopen flag in the fragment arguments.
 */
package app.ui.injection

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Bundle
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.recoveryapp.ui.ScreenViewType

class InjectableFragment : HiltAlbumRecoveryFragment() {

    companion object {
        /**
         * Passing the flag through a Bundle rather than a constructor parameter keeps it when
         * Android recreates the fragment.
         */
        fun newInstance(openFromPermissionSetting: Boolean): InjectableFragment = InjectableFragment().apply {
            arguments = Bundle().apply {
                putBoolean("KEY_REOPEN_FROM_PERMISSION_SETTING", openFromPermissionSetting)
            }
        }
    }

    override val titleRes = R.string.home_photo_title
    override val tapToScanRes = R.string.tap_to_scan_photos
    override val backgroundRes = R.drawable.bg_scan_photo
    override val screenType = ScreenViewType.RecoveryAlbumPhoto
    override val imageViewType = PhotoImageViewType
    override val scanCompleteEmptyRes = R.string.scan_complete_photos_empty
    /**
     * The hint uses the same string resource as the empty-result message.
     */
    override val scanCompleteEmptyHintRes = R.string.scan_complete_photos_empty
}
