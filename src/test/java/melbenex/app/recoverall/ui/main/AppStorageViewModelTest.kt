/*
 * Robolectric tests that run AppStorageViewModel against files made through TestStorage, covering
 * the hidden-file scan, restore, delete and the listing of restored files. Each test builds a
 * fresh view model, starts one action, then either polls a state value or gathers events from a
 * shared flow. The test thread idles the main looper the whole time, so work posted back from the
 * IO coroutines gets applied. TestStorage.use runs before every test, ahead of any file the test
 * creates.
 */
package melbenex.app.recoverall.ui.main

import android.app.Application
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import app.scan.AlbumScanState
import app.scan.ItemScanState
import app.scan.Resource
import app.scan.ScanState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoverall.common.StorageAppUtils
import melbenex.app.recoverall.common.TestStorage
import melbenex.app.recoverall.data.AllFileView
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherFileData
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.data.album.AlbumType
import melbenex.recoveryapp.data.FirebaseRemoteConfigService
import melbenex.recoveryapp.data.RemoteConfigRepoImpl
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStorageViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    @Before
    fun useOneStorageFolder() {
        TestStorage.use()
    }

    private fun file(path: String, size: Int) = TestStorage.file(path, size)

    /**
     * Makes a 60_000-byte file and registers shadow metadata for its file Uri: has-video set and a
     * 4000 ms duration. The scan test expects that duration back as VideoFileData.duration. The
     * shadow only answers a retriever whose data source matches this one.
     */
    private fun video(path: String) = file(path, 60_000).also {
        val source = DataSource.toDataSource(app, Uri.fromFile(it))
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
    }

    /** Idles the main looper until [state] gives a value, while the IO coroutines run. */
    private fun <T : Any> await(state: () -> T?): T {
        // 1500 rounds with a 10 ms sleep each come to at least 15 s, which matches the 15_000 ms
        // timeout in collect.
        repeat(1500) {
            // Runs the tasks queued on the main looper. State posted there stays unapplied until
            // the looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            // A null means the value is not ready yet. Because repeat is inline, this return
            // leaves await itself with the value.
            state()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Collects [events] until [last] matches, idling the main looper meanwhile. */
    private fun <T> collect(events: MutableSharedFlow<T>, start: () -> Unit, last: (T) -> Boolean): List<T> {
        val seen = mutableListOf<T>()
        // The blocking collector runs on its own thread. If it ran here, this thread could not
        // idle the main looper that the view model posts to.
        val done = Thread {
            // first stops at the first event that matches last, and every event up to it is kept.
            // If the timeout fires, the thread dies with the exception and seen holds only part of
            // the events, so the assertions that follow fail.
            runBlocking { withTimeout(15_000) { events.first { seen.add(it); last(it) } } }
        }
        done.start()
        // Waits until the collector has subscribed before the action starts. A shared flow gives a
        // collector only what is emitted after it subscribes, apart from any replay cache.
        await { if (events.subscriptionCount.value > 0) Unit else null }
        start()
        // The thread ends once the matching event arrives or the timeout expires.
        await { if (done.isAlive) null else Unit }
        return seen
    }

    /** Built as DaggerApplicationComponent builds it, on the app's remote-config repository. */
    private fun newViewModel() =
        AppStorageViewModel(RemoteConfigRepoImpl(app, FirebaseRemoteConfigService(Moshi.Builder().build())), app)

    @Test
    fun scanFindsHiddenPhotoVideoAndDocumentAndGroupsThem() {
        val photo = file("DCIM/.thumbnails/.trashed-1690000000-IMG_1.jpg", 20_000)
        val clip = video("Movies/.hidden/clip.mp4")
        val doc = file("Documents/.trash/report.pdf", 100)
        // This file and the next must not be found. This one is in a folder whose name has no
        // leading dot, and the next is a 100-byte image. The 100-byte PDF above is still expected
        // in the results.
        file("DCIM/Camera/visible.jpg", 20_000)
        file("DCIM/.thumbnails/small.jpg", 100)
        val vm = newViewModel()

        // The scan is prepared first. The test waits for ScanIdle and checks that secondaryState
        // is still Idle before scanFilesRecovery runs.
        vm.prepareCalculateAllFolder()
        await { vm.scanState.value as? AlbumScanState.ScanIdle }
        assertEquals(ScanState.Idle, vm.secondaryState.value)
        vm.scanFilesRecovery(AllFileView)

        val items = await { vm.secondaryState.value as? ScanState.Complete }.itemFileData
        assertEquals(listOf(photo.path, clip.path, doc.path).sorted(), items.map { it.pathFile }.sorted())
        assertTrue(items.single { it.pathFile == photo.path } is PhotoFileData)
        assertEquals(4000L, (items.single { it.pathFile == clip.path } as VideoFileData).duration)
        assertTrue(items.single { it.pathFile == doc.path } is OtherFileData)

        // Albums are grouped by parent folder name, plus the All and Document types. All is
        // checked with containsAll, so it may hold more than the photo and the clip.
        val albums = (vm.scanState.value as AlbumScanState.ScanComplete).albumFiles
        val all = albums.single { it.albumType == AlbumType.All }.itemFileData.map { it.pathFile }
        assertTrue(all.containsAll(listOf(photo.path, clip.path)))
        assertEquals(listOf(photo.path), albums.single { it.name == ".thumbnails" }.itemFileData.map { it.pathFile })
        assertEquals(listOf(clip.path), albums.single { it.name == ".hidden" }.itemFileData.map { it.pathFile })
        assertEquals(listOf(doc.path), albums.single { it.albumType == AlbumType.Document }.itemFileData.map { it.pathFile })
    }

    @Test
    fun restoreCopiesIntoTheOutputFoldersAndReportsCompletion() {
        val photo = file("DCIM/.thumbnails/.trashed-1690000000-IMG_1.jpg", 20_000)
        val doc = file("Documents/.trash/report.pdf", 100)
        val chosen: List<ItemFileData> = listOf(
            PhotoFileData(photo.name, photo.path, photo.lastModified(), photo.length()),
            OtherFileData(doc.name, doc.path, doc.lastModified(), doc.length(), formatOfFile = melbenex.app.recoverall.data.FileTypeFormat.PdfFileType),
        )
        val vm = newViewModel()

        // Restore progress and completion arrive on resultEvents, and collection stops at
        // ItemScanComplete.
        val events = collect(vm.resultEvents, { vm.restoreFiles(chosen) }) { it is ItemScanState.ItemScanComplete }

        assertEquals(chosen, (events.last() as ItemScanState.ItemScanComplete).itemFileData)
        val progress = events.filterIsInstance<ItemScanState.ItemScanInProgress>().map { it.percent }
        // The last percent must be 100, and the values must never go down.
        assertEquals(100.0, progress.last(), 0.001)
        assertEquals(progress.sorted(), progress)
        // The restored copy is expected under the name with the .trashed-…- prefix dropped, and at
        // the full 20_000 bytes.
        assertEquals(20_000L, File(StorageAppUtils.ezRecoveryDcimPath, "IMG_1.jpg").length())
        assertTrue(File(StorageAppUtils.ezRecoveryDocumentsPath, "report.pdf").exists())
    }

    @Test
    fun restoringTwoPhotosOfTheSameNameKeepsBoth() {
        // Both files become IMG_1.jpg once the prefix is dropped. Their sizes differ (20_000 and
        // 30_000), so finding both sizes in the DCIM output folder shows that neither copy
        // overwrote the other.
        val chosen = listOf(file("DCIM/.thumbnails/.trashed-1690000000-IMG_1.jpg", 20_000), file("Pictures/.trashed-1690000001-IMG_1.jpg", 30_000))
            .map { PhotoFileData(it.name, it.path, it.lastModified(), it.length()) }
        val vm = newViewModel()

        collect(vm.resultEvents, { vm.restoreFiles(chosen) }) { it is ItemScanState.ItemScanComplete }

        val restored = File(StorageAppUtils.ezRecoveryDcimPath).listFiles()!!
        assertEquals(listOf(20_000L, 30_000L), restored.map { it.length() }.sorted())
    }

    @Test
    fun deleteRemovesTheFilesAndReportsThem() {
        val doc = file("Documents/.trash/report.pdf", 100)
        val chosen = listOf(OtherFileData(doc.name, doc.path, doc.lastModified(), doc.length(), formatOfFile = melbenex.app.recoverall.data.FileTypeFormat.PdfFileType))
        val vm = newViewModel()

        // Delete reports on startEvents: Loading first, then Loaded carrying the same list that
        // was passed in.
        val events = collect(vm.startEvents, { vm.deleteFiles(chosen, false) }) { it is Resource.Loaded }

        assertTrue(events.first() is Resource.Loading)
        assertEquals(chosen, (events.last() as Resource.Loaded).data)
        assertFalse(doc.exists())
    }

    @Test
    fun restoredScanListsTheOutputFoldersAndInventsNothingWhenTheyAreMissing() {
        val vm = newViewModel()
        // Before either output folder exists, the scan must complete with an empty list rather
        // than fail.
        vm.scanRestoredAllFiles()
        assertEquals(emptyList<ItemFileData>(), await { vm.primaryState.value as? ScanState.Complete }.itemFileData)

        val photo = file("DCIM/EZRecovery/IMG_1.jpg", 20_000)
        val doc = file("Documents/EZRecovery/report.pdf", 100)
        val states = mutableListOf<ScanState>()
        // The Unconfined collector records each state it observes. The list is synchronized
        // because updates can come from another thread.
        val recorder = CoroutineScope(Dispatchers.Unconfined).launch { vm.primaryState.collect { synchronized(states) { states.add(it) } } }
        vm.scanRestoredAllFiles(forceRefresh = true)
        // takeIf skips the empty Complete left over from the first scan, so this waits for the
        // forced rescan's result.
        val restored = await { (vm.primaryState.value as? ScanState.Complete)?.takeIf { it.itemFileData.isNotEmpty() } }
        recorder.cancel()
        // No intermediate state may be Failed while the forced rescan runs.
        assertFalse("a scan in progress reads as failed: $states", ScanState.Failed in states)
        assertEquals(listOf(doc.path, photo.path).sorted(), restored.itemFileData.map { it.pathFile }.sorted())
    }
}
