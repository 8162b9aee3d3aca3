/*
 * Checks the restored-files pager against files written through TestStorage. Each tab must list
 * only the EZRecovery files of its type. A checked photo must be deletable through the
 * confirmation dialog. From MainActivity, checking two photos must enable sharing both as content
 * URIs. RestoredHostActivity gives RestoredAppFragment a Hilt-backed host with the container it is
 * added to, so the screen can be opened without the rest of MainActivity. The scan runs off the
 * main thread and posts back, so each step is followed by idle().
 */
package melbenex.app.recoverall.ui.main.restored

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.media.MediaMetadataRetriever
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import melbenex.app.recoverall.common.TestStorage
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.ui.ScreenViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import other.OtherListFragment
import photo.PhotoListFragment
import video.VideoListFragment

/** A Hilt activity for the restored screens, as MainActivity hosts them. */
class RestoredHostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
    /**
     * Lazily builds one component manager; componentManager and generatedComponent both hand out
     * this instance, so anything injected from this activity shares one activity component.
     */
    private val manager by lazy { ActivityComponentManager(this) }
    override fun componentManager() = manager
    override fun generatedComponent(): Any = manager.generatedComponent()
    /**
     * Wraps the default view-model factory with Hilt's, so view models requested from this
     * activity or its fragments go through Hilt.
     */
    override val defaultViewModelProviderFactory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so every view inflated afterwards resolves the
        // app's theme attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The only view is an empty FrameLayout carrying the container id that openRestored adds
        // the screen into.
        setContentView(FrameLayout(this).apply { id = R.id.restored_app_container })
    }
}

@RunWith(RobolectricTestRunner::class)
class RestoredScreensTest {
    @Before
    fun useOneStorageFolder() {
        // Runs before each test, before any file is written, so every file a test creates lands in
        // the folder TestStorage sets up.
        TestStorage.use()
    }

    /** Lets the scan's IO work and the screens' main-thread work run. */
    private fun idle() = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** Opens the restored screen as MainActivity does for the home's "Recovered" button. */
    private fun openRestored(): Fragment {
        val activity = Robolectric.buildActivity(RestoredHostActivity::class.java).setup().get()
        val screen = RestoredAppFragment.newInstance(ScreenViewType.MainRestoredPagerScreen)
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.restored_app_container, screen).commitNow()
        idle()
        // single() fails unless the restored screen has added exactly one child fragment, the
        // pager that the tests then drive.
        return screen.childFragmentManager.fragments.single()
    }

    /** Shows the pager's tab [index] (a tab fills its list once it is in front) and returns its rows. */
    private inline fun <reified T : Fragment> Fragment.rows(index: Int): RecyclerView {
        // Setting currentItem brings the tab to the front; the idle lets its fragment be created
        // and its list filled.
        requireView().findViewById<ViewPager2>(R.id.view_pager2)!!.currentItem = index
        idle()
        // filterIsInstance picks the tab fragment of the wanted class among the pager's children,
        // and the list is then measured and laid out so getChildAt returns row views.
        return childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvData)!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    /**
     * Reads the adapter's current list, not the views, so rows off screen count too; the cast
     * fails if an item is not ItemFileData.
     */
    private fun RecyclerView.paths() = (adapter as ListAdapter<*, *>).currentList.map { (it as ItemFileData).pathFile }

    @Test
    fun eachTabShowsTheRestoredFilesOfItsType() {
        val photo = TestStorage.file("DCIM/EZRecovery/IMG_1.jpg", 20_000)
        val clip = TestStorage.file("DCIM/EZRecovery/clip.mp4", 60_000)
        val source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(clip))
        // Registers metadata for this exact data source, so reading the clip reports a video track
        // and a 4000 ms duration.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        val doc = TestStorage.file("Documents/EZRecovery/report.pdf", 100)
        // A jpg outside an EZRecovery folder; the photo tab must leave it out.
        TestStorage.file("DCIM/Camera/not_restored.jpg", 20_000)

        val pager = openRestored()

        // Tabs 0, 1 and 2 are photo, video and other, each expected to hold just the one restored
        // file of its type.
        assertEquals(listOf(photo.path), pager.rows<PhotoListFragment>(0).paths())
        assertEquals(listOf(clip.path), pager.rows<VideoListFragment>(1).paths())
        assertEquals(listOf(doc.path), pager.rows<OtherListFragment>(2).paths())
    }

    @Test
    fun deletingACheckedFileFromTheListRemovesIt() {
        TestStorage.file("DCIM/EZRecovery/IMG_1.jpg", 20_000)
        TestStorage.file("DCIM/EZRecovery/IMG_2.jpg", 20_000)
        val pager = openRestored()
        val rows = pager.rows<PhotoListFragment>(0)
        // The first path is the one bound to row 0, the row whose box is clicked next.
        val checked = rows.paths().first()

        // Checking the box selects the row; ivEnd on the pager then asks for deletion, and the
        // latest dialog's tv_delete confirms it.
        rows.getChildAt(0).findViewById<View>(R.id.img_cb_photo)!!.performClick()
        pager.requireView().findViewById<View>(R.id.ivEnd)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete)!!.performClick()
        idle()

        // Of the two photos one remains, and the checked one is gone both from the list and from
        // disk.
        assertEquals(1, rows.paths().size)
        assertFalse(checked in rows.paths())
        assertFalse(java.io.File(checked).exists())
    }

    @Test
    fun checkingTwoFilesOnTheRecoveredScreenEnablesShareWhichSendsBoth() {
        TestStorage.file("DCIM/EZRecovery/IMG_1.jpg", 20_000)
        TestStorage.file("DCIM/EZRecovery/IMG_2.jpg", 20_000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // btnRecovered opens RestoredAppFragment, found below under its class name, which is used
        // as the fragment tag.
        main.findViewById<View>(R.id.btnRecovered)!!.performClick()
        idle()
        val pager = main.supportFragmentManager.findFragmentByTag(RestoredAppFragment::class.java.name)!!
            .childFragmentManager.fragments.single()
        val rows = pager.rows<PhotoListFragment>(0)
        val share = pager.requireView().findViewById<View>(R.id.ivShare)!!
        // With nothing checked yet, share must be disabled.
        assertFalse(share.isEnabled)

        (0..1).forEach { rows.getChildAt(it).findViewById<View>(R.id.img_cb_photo)!!.performClick() }
        idle()
        assertTrue(share.isShown && share.isEnabled && pager.requireView().findViewById<View>(R.id.ivEnd)!!.isEnabled)
        share.performClick()

        // The share goes out wrapped in a chooser; its EXTRA_INTENT carries the send intent, whose
        // EXTRA_STREAM lists the URIs.
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The files go out as content URIs, not file URIs, one per checked photo.
        assertEquals(listOf("content"), uris.map { it.scheme }.distinct())
        assertEquals(2, uris.size)
    }
}
