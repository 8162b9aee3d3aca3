package melbenex.app.recoverall.ui.main.recovery.list

import androidx.recyclerview.widget.RecyclerView
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData

/**
 * The list screen under the member names the photo, video and other file screens
 * (ui.photo/ui.video/ui.other) override.
 */
abstract class BaseFilesFragment : BaseRecoveryFragment() {

    abstract val viewType: FileViewType

    abstract val emptyTitleRes: Int

    abstract val emptyHintRes: Int

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    abstract fun createItemDecoration(): RecyclerView.ItemDecoration

    abstract fun onItemClick(itemFileData: ItemFileData)

    /**
     * Each base member reads the abstract one again on every access; nothing is cached here.
     */
    override val fileViewType: FileViewType get() = viewType

    override val subtitleRes: Int get() = emptyTitleRes

    override val foundLabelRes: Int get() = emptyHintRes

    /**
     * Every read calls createLayoutManager() again, so two reads can give two different managers.
     */
    override val layoutManager: RecyclerView.LayoutManager get() = createLayoutManager()

    /**
     * Like the layout manager, each read builds the decoration anew, and nothing here keeps it.
     */
    override val itemDecoration: RecyclerView.ItemDecoration get() = createItemDecoration()

    override fun onItemClicked(itemFile: ItemFileData) = onItemClick(itemFile)
}
