/*
 * Drives the photo recovery flow in MainActivity against a temp storage folder. Before each test
 * it is seeded with two trashed jpgs in DCIM/.thumbnails, each 20000 bytes, which is above the
 * 10240-byte default photo threshold. The helpers find visible fragments in RecoveryAppFragment's
 * child manager and repeat main-looper idles while the scan's background work finishes. The tests
 * cover the scan summary, an empty scan, newest-first order, back navigation and restoring one
 * photo into StorageAppUtils.ezRecoveryDcimPath.
 */
package melbenex.app.recoverall.screens

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import albumphoto.AlbumPhotoFragment
import app.ui.injection.InjectableFragment
import melbenex.app.recoverall.common.StorageAppUtils
import melbenex.app.recoverall.common.TestStorage
import java.io.File
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.app.recoverall.ui.main.home.HomeFragment
import melbenex.app.recoverall.ui.main.home.ParentHomeFragment
import melbenex.app.recoverall.ui.main.recovery.CompleteRestoreFragment
import melbenex.app.recoverall.ui.main.recovery.CompleteScanFragment
import melbenex.app.recoverall.ui.main.recovery.detai.photo.PhotoDetailRecoveryFragment
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home → Photos → Scan → summary → albums → album detail, and back the same way. */
@RunWith(RobolectricTestRunner::class)
class RecoveryFlowTest {
    /**
     * Rebuilt before each test, after the storage is seeded, so its scan sees only that test's
     * files.
     */
    private lateinit var main: MainActivity

    @Before
    fun openHome() {
        TestStorage.use()
        TestStorage.file("DCIM/.thumbnails/.trashed-1690000000-IMG_1.jpg", 20_000)
        TestStorage.file("DCIM/.thumbnails/.trashed-1690000000-IMG_2.jpg", 20_000)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /** Lets the screens' main-thread work run, and the scan's IO work until [until] holds. */
    private fun idle(until: () -> Boolean = { true }) {
        // This makes up to 1000 rounds of idle plus a 20 ms sleep, about 20 s of real time at
        // most, and returns early once until holds. If until never holds it just returns, and the
        // caller's next assertion fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun recovery() = main.supportFragmentManager.findFragmentByTag(RecoveryAppFragment::class.java.name)
    /**
     * Only a visible fragment counts, since screens left behind can stay in the child manager
     * hidden.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        recovery()?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.isVisible }
    private fun home() = main.supportFragmentManager.findFragmentByTag(ParentHomeFragment::class.java.name)!!
        .childFragmentManager.findFragmentByTag(HomeFragment::class.java.name)!!

    /** Home's Photos, then Scan: returns the album screen once the summary's OK has closed. */
    private fun scanPhotos(message: String = "2 photos found"): InjectableFragment {
        home().requireView().findViewById<View>(R.id.btnPhotos)!!.performClick()
        idle()
        val albums = shown<InjectableFragment>()!!
        albums.requireView().findViewById<View>(R.id.rlScan)!!.performClick()
        // The scan runs off the main thread, so the wait goes on until its summary screen is
        // shown.
        idle { shown<CompleteScanFragment>() != null }
        val summary = shown<CompleteScanFragment>()!!.requireView()
        // The default message counts the two seeded files.
        assertEquals(message, summary.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        summary.findViewById<View>(R.id.tv_ok)!!.performClick()
        idle()
        return albums
    }

    /** Taps the first album of the album screen and returns its detail. */
    private fun InjectableFragment.openFirstAlbum(): AlbumPhotoFragment {
        val rows = requireView().findViewById<RecyclerView>(R.id.rvData)!!
        // Measuring and laying out at a fixed 1080x1920 size makes the list create its row views,
        // so getChildAt(0) returns one.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()
        idle()
        return shown<AlbumPhotoFragment>()!!
    }

    @Test
    fun theScanShowsItsSummaryThenTheAlbums() {
        val albums = scanPhotos()

        assertTrue(albums.isVisible)
        // After a scan the Scan button is hidden.
        assertEquals(View.GONE, albums.requireView().findViewById<View>(R.id.rlScan)!!.visibility)
        val rows = albums.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        assertTrue(rows.adapter!!.itemCount > 0)
        assertFalse(ShadowToast.showedToast(main.getString(R.string.scan_and_open_album_fail)))
        assertNull(shown<AlbumPhotoFragment>())
    }

    @Test
    fun aScanThatFindsNothingShowsItsEmptySummaryThenTheEmptyAlbums() {
        // use() empties the folder, removing the seeded photos. An empty Camera folder and a text
        // file leave the photo scan nothing to find, so the summary shows the empty message.
        File(TestStorage.use(), "DCIM/Camera").mkdirs()
        TestStorage.file("Download/readme.txt", 100)

        val albums = scanPhotos(main.getString(R.string.scan_complete_photos_empty))

        assertTrue(albums.isVisible)
        assertEquals(View.VISIBLE, albums.requireView().findViewById<View>(R.id.llEmptyData)!!.visibility)
    }

    @Test
    fun afterAScanTheAllAlbumIsNewestFirst() {
        // The file listed last, which the scan adds last, is today's; the other is a week older.
        File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails").listFiles()!!.reversed()
            .forEachIndexed { i, file -> file.setLastModified(System.currentTimeMillis() - i * 7 * 86_400_000L) }

        // The first album is the one holding every photo, and its first group header must be
        // today's.
        val files = scanPhotos().openFirstAlbum().requireView().findViewById<RecyclerView>(R.id.rv_file)!!
        files.measure(1080, 1920); files.layout(0, 0, 1080, 1920)
        val firstGroup = files.getChildAt(0).findViewById<TextView>(R.id.tvCategoryName)!!
        assertEquals(main.getString(R.string.time_today), firstGroup.text.toString())
    }

    @Test
    fun backFromAnAlbumDetailReturnsToTheAlbumsAndThenHome() {
        scanPhotos().openFirstAlbum()

        // The first back closes the detail and returns to the albums.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(shown<AlbumPhotoFragment>())

        // The second back asks for confirmation. OK there removes RecoveryAppFragment, while
        // MainActivity stays open.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        idle()
        assertFalse(main.isFinishing)
        assertNull(recovery())
    }

    @Test
    fun restoreFromAPhotoDetailCopiesThatPhotoAndShowsTheRestoreComplete() {
        val files = scanPhotos().openFirstAlbum().requireView().findViewById<RecyclerView>(R.id.rv_file)!!
        files.measure(1080, 1920); files.layout(0, 0, 1080, 1920)
        // The first child that has iv_photo is taken, which skips group header rows that lack it.
        val photo = (0 until files.childCount).firstNotNullOf { files.getChildAt(it).findViewById<View>(R.id.iv_photo) }
        photo.performClick()
        idle()
        // tvEnd is the detail's restore button, and it is expected to be visible.
        val restore = shown<PhotoDetailRecoveryFragment>()!!.requireView().findViewById<TextView>(R.id.tvEnd)!!
        assertEquals(View.VISIBLE, restore.visibility)

        restore.performClick()
        // The copy runs off the main thread. The test waits for the complete screen and then idles
        // once more so the remaining posted work runs.
        idle { shown<CompleteRestoreFragment>() != null }
        idle()
        assertTrue(shown<CompleteRestoreFragment>() != null)
        // Only the opened photo is copied: the output folder holds exactly one file.
        assertEquals(1, File(StorageAppUtils.ezRecoveryDcimPath).list()!!.size)
    }

    @Test
    fun backFromTheRecoveryScreenReturnsToHome() {
        // Back right after Photos, with no scan, returns to home with no confirmation dialog.
        home().requireView().findViewById<View>(R.id.btnPhotos)!!.performClick()
        idle()
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        assertFalse(main.isFinishing)
        assertNull(recovery())
    }
}
