/*
 * Fills the base restored-list screen's hooks for the other-files tab: a one-column list,
 * OtherItemDecoration spacing, only OtherFileData items from the shared list, and the
 * restored-files empty text.
 */
package other

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import androidx.recyclerview.widget.LinearLayoutManager
import app.decoration.OtherItemDecoration
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherFileData
import melbenex.app.recoverall.ui.main.restored.RestoredAction
import melbenex.app.recoverall.ui.main.restored.list.BaseRestoredListFragment
import melbenex.recoveryapp.ui.ScreenViewType

/**
 * Restored-files tab with the recovered files that are neither photos nor videos, in a list; a
 * tap opens the file in another app.
 */
class OtherListFragment : BaseRestoredListFragment() {

    override val screenViewType: ScreenViewType = ScreenViewType.TabOtherRestored

    override fun createLayoutManager() = LinearLayoutManager(requireContext())

    override fun createItemDecoration() =
        OtherItemDecoration(resources.getDimensionPixelSize(R.dimen.restored_item_spacing))

    /**
     * Every other item type is dropped, so when no OtherFileData was restored this tab gets an
     * empty list.
     */
    override fun transformItems(items: List<ItemFileData>): MutableList<ItemFileData> =
        items.filterIsInstance<OtherFileData>().toMutableList()

    override fun getEmptyMessageResId() = R.string.restored_files_empty

    override fun onItemClicked(item: ItemFileData) {
        // The cast relies on the shown items being those transformItems kept; any other type would
        // throw ClassCastException.
        hostViewModel.sendEvent(RestoredAction.OpenOtherFileDetail(item as OtherFileData))
    }
}
