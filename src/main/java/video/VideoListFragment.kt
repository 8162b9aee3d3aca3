/*
 * Fills the base restored-list screen's hooks for the video tab: a three-column grid with
 * MediaItemDecoration spacing, only VideoFileData items from the shared list, and the video empty
 * text.
 */
package video

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.recyclerview.widget.GridLayoutManager
import app.decoration.MediaItemDecoration
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.ui.main.restored.RestoredAction
import melbenex.app.recoverall.ui.main.restored.list.BaseRestoredListFragment
import melbenex.recoveryapp.ui.ScreenViewType

/**
 * Restored-files tab with the recovered videos, in a grid; a tap opens the video detail.
 */
class VideoListFragment : BaseRestoredListFragment() {

    override val screenViewType: ScreenViewType = ScreenViewType.TabVideoRestored

    /**
     * Three columns per row; the decoration gets one spacing value, restored_item_spacing in
     * pixels.
     */
    override fun createLayoutManager() = GridLayoutManager(requireContext(), 3)

    override fun createItemDecoration() =
        MediaItemDecoration(resources.getDimensionPixelSize(R.dimen.restored_item_spacing))

    override fun transformItems(items: List<ItemFileData>): MutableList<ItemFileData> =
        items.filterIsInstance<VideoFileData>().toMutableList()

    override fun getEmptyMessageResId() = R.string.restored_videos_empty

    override fun onItemClicked(item: ItemFileData) {
        // The cast relies on the shown items being those transformItems kept; another type would
        // throw ClassCastException.
        hostViewModel.sendEvent(RestoredAction.OpenVideoDetail(item as VideoFileData))
    }
}
