/*
 * Maps each base album property onto one abstract property declared here, so subclasses supply
 * values under these names.
 */
package app.ui.injection

import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.ui.main.recovery.album.BaseAlbumRecoveryFragment
import melbenex.recoveryapp.ui.ScreenViewType

/**
 * The album screen under the member names its photo, video and other screens override
 * (InjectableFragment, videolist.VideoListFragment, otherlist.OtherListFragment).
 */
abstract class BaseAlbumListFragment : BaseAlbumRecoveryFragment() {

    abstract val tapToScanRes: Int

    abstract val backgroundRes: Int

    abstract val screenType: ScreenViewType

    abstract val imageViewType: FileViewType

    abstract val scanCompleteEmptyRes: Int

    abstract val scanCompleteEmptyHintRes: Int

    /**
     * Each override is a getter with no backing field, reading the subclass value at every access;
     * e.g. scanStyle returns backgroundRes, subtitleRes returns scanCompleteEmptyRes.
     */
    override val fileViewType: FileViewType get() = imageViewType

    override val subtitleRes: Int get() = scanCompleteEmptyRes

    override val scanningTitleRes: Int get() = tapToScanRes

    override val foundFilesRes: Int get() = scanCompleteEmptyHintRes

    override val scanStyle: Int get() = backgroundRes

    override val screenViewType: ScreenViewType get() = screenType
}
