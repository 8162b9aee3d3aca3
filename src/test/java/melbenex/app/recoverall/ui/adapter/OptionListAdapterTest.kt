/*
 * Checks, under Robolectric, that OptionListAdapter keeps a single selection. Two FileCategory
 * items are submitted with the first already selected. They are bound in a real, laid-out
 * RecyclerView, and a click on the second row must move the isSelected flag from the first item to
 * the second.
 */
package melbenex.app.recoverall.ui.adapter

import ads.factory.AdTracker
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melbenex.recoveryapp.data.FileCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionListAdapterTest {

    @Test
    fun tappingARowMovesTheSingleSelectionToIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Runs each task at once on the calling thread, so the AdTracker built from it does its
        // work inside the test instead of on a pool.
        val direct = Executor { it.run() }
        val english = FileCategory("en", "English", R.drawable.ic_radio_btn, isSelected = true)
        val french = FileCategory("fr", "Français", R.drawable.ic_radio_btn)
        val adapter = OptionListAdapter(false, AdTracker(direct, direct, direct))
        adapter.submitList(listOf(english, french))
        // Drains posted main-looper work so the submitted list is in place before the RecyclerView
        // binds rows.
        shadowOf(Looper.getMainLooper()).idle()

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Without an exact measure and a layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The flags are read off the submitted objects themselves, so the click must change the
        // FileCategory instances in place.
        assertEquals(listOf(false, true), listOf(english.isSelected, french.isSelected))
    }
}
