/*
 * Checks the scan's pure rules. These cover how paths are classified, how file types follow
 * extensions, the storage name of a path, the original name of a trashed file, the size thresholds
 * that decide which files are kept and how durations are formatted. Each test starts from an
 * emptied storage folder from TestStorage, and the size test also switches the thresholds through
 * AppPrefsHelper.
 */
package melbenex.app.recoverall.common

import android.app.Application
import app.overlay.formatDuration
import app.overlay.getLargeBufferSize
import app.overlay.getSmallBufferSize
import app.overlay.getStorageName
import app.overlay.isCacheFile
import app.overlay.isRecoveryOutputFile
import app.overlay.isScanRecoveryCandidate
import java.io.File
import melbenex.app.recoverall.data.AllFileView
import melbenex.app.recoverall.data.FileTypeFormat
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherViewType
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.data.album.AlbumFile
import melbenex.recoveryapp.local.AppPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var root: File

    @Before
    fun useOneStorageFolder() {
        // Environment is pointed at one shared temp folder, emptied first, so files written by
        // earlier tests do not leak into this one.
        root = TestStorage.use()
    }

    @Test
    fun pathsAreClassifiedByTheirRules() {
        // A file in the hidden .thumbnails folder is a recovery candidate, while one in the
        // visible Camera folder is not. Cache and recovery-output rules match folders named Cache
        // and DCIM/ezrecovery.
        assertTrue(File(root, "DCIM/.thumbnails/1.jpg").isScanRecoveryCandidate())
        assertFalse(File(root, "DCIM/Camera/1.jpg").isScanRecoveryCandidate())
        assertTrue(File(root, "Android/data/app/Cache/x").isCacheFile())
        assertTrue(File(root, "DCIM/ezrecovery/1.jpg").isRecoveryOutputFile())

        // Extension matching ignores case (.M4A gives the MP3 type), and a _temp suffix after the
        // extension still counts. An extension with no rule gives Unknown.
        assertEquals(FileTypeFormat.Mp3FileType, FileTypeFormat.getFormatFileTypeWith("/a/song.M4A"))
        assertEquals(FileTypeFormat.PdfFileType, FileTypeFormat.getFormatFileTypeWith("/a/b.pdf_temp"))
        assertEquals(FileTypeFormat.ZipFileType, FileTypeFormat.getFormatFileTypeWith("/a/b.rar"))
        assertEquals(FileTypeFormat.DocFileType, FileTypeFormat.getFormatFileTypeWith("/a/b.docx"))
        assertEquals(FileTypeFormat.Unknown, FileTypeFormat.getFormatFileTypeWith("/a/b.bin"))

        // The name comes from the folder the file sits in below the storage root, Camera or a
        // deeper media folder. A file directly in .thumbnails gives .thumbnails, and a path
        // outside the external storage root gives an empty string.
        assertEquals("Camera", getStorageName(File(root, "DCIM/Camera/1.jpg")))
        assertEquals("WhatsApp", getStorageName(File(root, "Android/media/com.whatsapp/WhatsApp/Media/1.jpg")))
        assertEquals(".thumbnails", getStorageName(File(root, ".thumbnails/1.jpg")))
        assertEquals("", getStorageName(File("/mnt/sdcard2/DCIM/1.jpg")))

        // Both trash prefixes, ".trashed-<number>-" and "_trashed_", are stripped, and so is a
        // trailing _temp.
        assertEquals("IMG_1.jpg", StorageAppUtils.getOriginalName(File(".trashed-1690000000-IMG_1.jpg")))
        assertEquals("a.jpg", StorageAppUtils.getOriginalName(File("_trashed_a.jpg_temp")))
    }

    @Test
    fun sizeThresholdsDecideWhatIsKept() {
        // The default thresholds are 10240 and 51200 bytes.
        assertEquals(10240, getSmallBufferSize(context))
        assertEquals(51200, getLargeBufferSize(context))
        val items = mutableListOf<ItemFileData>()
        val albums = mutableListOf<AlbumFile>()
        // small is exactly at the small threshold and big is one byte over it. The scan rejects
        // 10240 bytes and keeps 10241, so a photo must be strictly larger than the threshold.
        val small = TestStorage.file("DCIM/.a/small.jpg", 10240)
        val big = TestStorage.file("DCIM/.a/big.jpg", 10241)
        assertFalse(StorageAppUtils.scanFile(small, context, albums, items, PhotoImageViewType))
        assertTrue(StorageAppUtils.scanFile(big, context, albums, items, PhotoImageViewType))
        // The view type matters as well as size: the same 10241-byte jpg is kept for photos but
        // not for videos.
        assertFalse(StorageAppUtils.scanFile(big, context, albums, items, VideoViewType))
        // Under OtherViewType a 1-byte zip is still kept, so the size threshold does not apply to
        // it there.
        assertTrue(StorageAppUtils.scanFile(TestStorage.file("x/.b/tiny.zip", 1), context, albums, items, OtherViewType))
        // Only accepted files are appended to items, in scan order, and a photo is added as
        // PhotoFileData.
        assertEquals(listOf(big.path, root.path + "/x/.b/tiny.zip"), items.map { it.pathFile })
        assertTrue(items[0] is PhotoFileData)

        // After this call the thresholds drop tenfold, to 1024 and 5120. The 10240-byte file
        // rejected above is then kept under AllFileView.
        AppPrefsHelper.initialize(context, true)
        assertEquals(1024, getSmallBufferSize(context))
        assertEquals(5120, getLargeBufferSize(context))
        assertTrue(StorageAppUtils.scanFile(small, context, mutableListOf(), mutableListOf(), AllFileView))
    }

    @Test
    fun durationsRoundToTheNearestSecondWithCarry() {
        // 61500 ms rounds to 62 s, which gives 01:02. 59500 ms rounds to 60 s and carries into a
        // full minute. 3599600 ms rounds to 3600 s, which carries into an hour and switches to the
        // hh:mm:ss form.
        assertEquals("01:02", formatDuration(61_500))
        assertEquals("01:00", formatDuration(59_500))
        assertEquals("01:00:00", formatDuration(3_599_600))
    }
}
