/*
 * Robolectric tests that lay two list adapters out in a real RecyclerView and click a row. One
 * checks that a group header's select-all toggles the group, relabels itself and reports the group
 * to onGroupChecked. The other checks that the recovery adapter sets isChecked before calling its
 * check listener.
 */
package app.recovery.list

import ads.factory.AdTracker
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.ItemAlbumGroupBinding
import app.databinding.ItemRecoveryOtherFileBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melbenex.app.recoverall.data.FileTypeFormat
import melbenex.app.recoverall.data.GroupDataFile
import melbenex.app.recoverall.data.GroupFileView
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherFileData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor
import melbenex.app.recoverall.ui.adapter.FileListAdapter as RecoveryListAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileSelectionTest {
    /**
     * The adapters inflate themed views, so the application context is wrapped in AppTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Lays the list out as a screen does and returns the first row's view. */
    private fun showFirstRow(adapter: RecyclerView.Adapter<*>): View {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // A RecyclerView binds no rows until it is measured and laid out; 1080x1920 leaves room
        // for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun groupSelectAllTogglesTheGroupAndTellsTheScreen() {
        val group = GroupDataFile("Today", "", 0L, 0L, GroupFileView, FileTypeFormat.Unknown)
        val reported = mutableListOf<Pair<ItemFileData, Int>>()
        val adapter = FileListAdapter(context, object : FileListAdapter.ItemActionListener {
            override fun onItemClicked(item: ItemFileData, position: Int) {}
            override fun onItemChecked(item: ItemFileData, position: Int) {}
            override fun onGroupChecked(item: ItemFileData, position: Int) { reported += item to position }
        })
        adapter.updateData(listOf<ItemFileData>(group))
        // Confirms the first row is a group header, so binding it with the group layout below is
        // valid.
        assertTrue(adapter.isGroup(0))

        val binding = ItemAlbumGroupBinding.bind(showFirstRow(adapter))
        assertEquals("Today", binding.categoryName.text.toString())

        binding.tvSelectAll.performClick()
        assertTrue(group.isChecked)
        assertEquals(context.getString(R.string.cancel), binding.tvSelectAll.text.toString())
        // Exactly one report, carrying the group itself at position 0.
        assertEquals(listOf<Pair<ItemFileData, Int>>(group to 0), reported)
    }

    @Test
    fun checkingARecoveryRowMarksTheItemBeforeTheListenerRuns() {
        // AdTracker gets three executors that each run a task on the calling thread.
        val direct = Executor { it.run() }
        val adapter = RecoveryListAdapter(AdTracker(direct, direct, direct))
        val file = OtherFileData("a.pdf", "/x/a.pdf", 0L, 10L, formatOfFile = FileTypeFormat.PdfFileType)
        val checkedWhenReported = mutableListOf<Boolean>()
        // Records the item's checked flag at the moment the listener runs, which is what the test
        // asserts.
        adapter.setCheckListener { item -> checkedWhenReported += (item as ItemFileData).isChecked }
        adapter.submitList(listOf<ItemFileData>(file))
        // Runs main-thread work queued by submitList before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = ItemRecoveryOtherFileBinding.bind(showFirstRow(adapter))
        binding.imgCbOther.performClick()

        assertTrue(file.isChecked)
        // Exactly one call, and the item was already checked when it ran.
        assertEquals(listOf(true), checkedWhenReported)
    }
}
