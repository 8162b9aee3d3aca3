/*
 * Fills the base restored-list screen's hooks for the photo tab: a three-column grid with
 * MediaItemDecoration spacing, only PhotoFileData items from the shared list, and the photo empty
 * text.
 */
package photo

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.recyclerview.widget.GridLayoutManager
import app.decoration.MediaItemDecoration
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.ui.main.restored.RestoredAction
import melbenex.app.recoverall.ui.main.restored.list.BaseRestoredListFragment
import melbenex.recoveryapp.ui.ScreenViewType

/**
 * Restored-files tab with the recovered photos, in a grid; a tap opens the photo detail.
 */
class PhotoListFragment : BaseRestoredListFragment() {

    override val screenViewType: ScreenViewType = ScreenViewType.TabPhotoRestored

    /**
     * Three columns per row; the decoration gets one spacing value, restored_item_spacing in
     * pixels.
     */
    override fun createLayoutManager() = GridLayoutManager(requireContext(), 3)

    override fun createItemDecoration() =
        MediaItemDecoration(resources.getDimensionPixelSize(R.dimen.restored_item_spacing))

    override fun transformItems(items: List<ItemFileData>): MutableList<ItemFileData> =
        items.filterIsInstance<PhotoFileData>().toMutableList()

    override fun getEmptyMessageResId() = R.string.restored_photos_empty

    override fun onItemClicked(item: ItemFileData) {
        // The cast relies on the shown items being those transformItems kept; another type would
        // throw ClassCastException.
        hostViewModel.sendEvent(RestoredAction.OpenPhotoDetail(item as PhotoFileData))
    }
}
