/*
 * Locates the public external-storage folders and sorts scanned files into a flat item list and a
 * list of albums. A scanner calls scanFile for each file, passing the same two mutable collections
 * every time. updateItemFileInfoIfNeed uses the extension and, for larger files, content probes to
 * decide whether the file is a photo, a video or another file, then adds it to itemFileData and to
 * the matching album. Each update swaps the touched album for a copy and re-sorts the album list,
 * so an album reference kept from an earlier call may no longer be in the list. getOriginalName
 * and isNotRound are standalone helpers.
 */
package melbenex.app.recoverall.common

import android.content.Context
import android.os.Build
import android.os.Environment
import app.overlay.extractMediaInfo
import app.overlay.getExternalStorageRoots
import app.overlay.getLargeBufferSize
import app.overlay.getSmallBufferSize
import app.overlay.getStorageName
import app.overlay.isApkFile
import app.overlay.isAudioFile
import app.overlay.isDocumentFile
import app.overlay.isImageFile
import app.overlay.isNotDotFile
import app.overlay.isValidImage
import app.overlay.isVideoFile
import melbenex.app.recoverall.data.AllFileView
import melbenex.app.recoverall.data.FileTypeFormat
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherFileData
import melbenex.app.recoverall.data.OtherViewType
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.data.album.AlbumFile
import melbenex.app.recoverall.data.album.AlbumType
import model.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object StorageAppUtils {
    private val separator = File.separator

    /**
     * Every path here ends with the separator so a child name can be appended directly, as
     * mediaPath does to give ".../Android/media/".
     */
    val androidPath: String = Environment.getExternalStoragePublicDirectory("Android").absolutePath + separator
    val mediaPath: String = androidPath + "media" + separator

    val musicPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + separator
    val podcastsPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).absolutePath + separator
    val ringtonesPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).absolutePath + separator
    val alarmsPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).absolutePath + separator
    val notificationsPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).absolutePath + separator

    val picturesPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + separator
    val moviesPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath + separator
    val downloadsPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + separator
    val dcimPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + separator
    val documentsPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + separator

    /**
     * Holds 11 entries below Android Q and 13 from Q onward; mediaPath is not listed separately
     * because it lies under androidPath.
     */
    val externalStoragePublicDirectories: List<String> by lazy {
        mutableListOf(
            androidPath,

            musicPath,
            podcastsPath,
            ringtonesPath,
            alarmsPath,
            notificationsPath,

            picturesPath,
            moviesPath,
            downloadsPath,
            dcimPath,
            documentsPath,

            ).apply {
            // DIRECTORY_SCREENSHOTS and DIRECTORY_AUDIOBOOKS exist only from API 29, so reading
            // them must stay behind this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val screenshotsPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS).absolutePath + separator

                val audioBooksPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_AUDIOBOOKS).absolutePath + separator

                add(screenshotsPath)
                add(audioBooksPath)
            }

        }
    }

    /**
     * Unlike the paths above, these two have no trailing separator, giving for example
     * ".../DCIM/EZRecovery".
     */
    val ezRecoveryDcimPath: String = dcimPath + "EZRecovery"
    val ezRecoveryDocumentsPath: String = documentsPath + "EZRecovery"
    val ezRecoveryDirs: List<File> = listOf(
        File(ezRecoveryDcimPath),
        File(ezRecoveryDocumentsPath)
    )

    // Strips trash markers from the file name
    fun getOriginalName(file: File): String {
        // For ".trashed-123-photo.jpg" group 3 is "photo.jpg"; for ".hidden.jpg" only the leading
        // dot is dropped. This step must run before the next one.
        val nameWithoutLeadingDot = file.name.replace("^\\.(trashed(-\\d+)?-)?(.+)".toRegex(), "$3")
        // Strips a leading "trash" or "trashed" together with the punctuation or underscores
        // around it, so "_trashed_img.png" becomes "img.png", and then strips "_temp" from the
        // very end.
        val cleanedStr = nameWithoutLeadingDot.replace("^[\\W_]*trash(ed)?[\\W_]*".toRegex(), "")
            .replace("(_temp)$".toRegex(), "")

        // This runs after the "_temp" step, so "a.jpg.trash" becomes "a.jpg", but "a_temp.trash"
        // becomes "a_temp", because "_temp" was not at the end when that step ran.
        return cleanedStr.removeSuffix(".trash")
    }

    // True when the value exceeds a threshold and is not a multiple of that threshold's step
    fun isNotRound(imageWith: Int): Boolean {
        // The branches are tried from the largest threshold down, and a value that divides evenly
        // falls through to the smaller checks. Examples: 1250 gives true (1250 % 100 = 50); 450
        // gives true (450 % 40 = 10); 1200 passes every step and gives false; anything at or below
        // 5 gives false.
        return when {
            imageWith > 1000 && imageWith % 100 != 0 -> {
                true
            }
            imageWith > 500 && imageWith % 50 != 0 -> {
                true
            }
            imageWith > 400 && imageWith % 40 != 0 -> {
                true
            }
            imageWith > 300 && imageWith % 30 != 0 -> {
                true
            }
            imageWith > 200 && imageWith % 20 != 0 -> {
                true
            }
            imageWith > 100 && imageWith % 10 != 0 -> {
                true
            }
            else -> {
                imageWith > 5 && imageWith % 5 != 0
            }
        }
    }

    /**
     * Returns only the roots that exist, or an empty list when there are none. The list is filled
     * on the IO dispatcher and returned after that block finishes.
     */
    suspend fun onGetAllFileRemovableSdCard(context: Context): List<File> {
        val listFileRemovableSdCard: MutableList<File> = ArrayList()
        withContext(Dispatchers.IO) {
            // Each root comes back as a path string and is wrapped in a File before the existence
            // test.
            val externalStorageRoots = getExternalStorageRoots(context)
            externalStorageRoots.forEach {
                val file = File(it)
                if (file.exists()) {
                    listFileRemovableSdCard.add(file)
                }
            }
        }
        return listFileRemovableSdCard
    }

    /** The most items one scan list holds; the scan adds no file once it is reached. */
    private const val MAX_SCAN_ITEMS = 100_000

    /**
     * Examples: 99_999 gives false and 100_000 gives true. scanFile and updateItemFileInfoIfNeed
     * do not test this limit themselves.
     */
    fun isScanLimitReached(count: Int): Boolean = count >= MAX_SCAN_ITEMS

    /**
     * Exposes the extension function under a plain name and returns its result unchanged.
     */
    fun scanFile(
        file: File,
        context: Context,
        albumFiles: MutableList<AlbumFile>,
        itemFileData: MutableCollection<ItemFileData>,
        fileViewType: FileViewType,
    ): Boolean = file.updateItemFileInfoIfNeed(context, albumFiles, itemFileData, fileViewType)

    // Classifies the file and adds it to the item list and matching albums; returns true if it was added
    fun File.updateItemFileInfoIfNeed(
        context: Context,
        albumFiles: MutableList<AlbumFile>,
        itemFileData: MutableCollection<ItemFileData>,
        fileViewType: FileViewType
    ): Boolean {
        // These sizes act as minimum lengths. Image probing, and photo or video entries, need more
        // than the small size; media extraction on the probing path needs more than the large
        // size.
        val smallBufferSize = getSmallBufferSize(context)
        val largeBufferSize = getLargeBufferSize(context)

        // Only these stripped forms are used for type checks, so "clip.mp4.trash" is checked as
        // "clip.mp4". The stored item name and path still keep the suffix.
        val pathFile = this.path.removeSuffix(".trash")
        val nameFile = this.name.removeSuffix(".trash")

        var isImageFile = false
        var isVideoFile = false

        // This default is what mediaInfo holds when neither extraction below runs.
        var mediaInfo = MediaInfo(0L, 0, 0, false)

        // Content probing runs only when isNotDotFile() is true or the name contains "hide".
        // Otherwise classification rests on the extension alone.
        if (!nameFile.isNotDotFile() && !nameFile.contains("hide")) {
            // do nothing
        } else {
            if (this.length() > smallBufferSize) {
                isImageFile = pathFile.isValidImage()
            }

            if (this.length() > largeBufferSize) {
                mediaInfo = extractMediaInfo(context, pathFile)
                isVideoFile = mediaInfo.isValidVideo()
            }
        }

        // This check runs whatever the file size, and its result replaces any earlier one.
        // isVideoFile is set only from isValidVideo(), so a video extension alone never selects
        // the video branch.
        if (pathFile.isVideoFile()) {
            mediaInfo = extractMediaInfo(context, pathFile)
            isVideoFile = mediaInfo.isValidVideo()
        }

        // Removes every album of type All and appends one copy, so at most one All entry remains.
        // The copy is returned so later writes go to the instance stored in the list.
        fun getAlbumPhotoVideos(): AlbumFile {
            val album = albumFiles.find { it.albumType == AlbumType.All }
                ?: AlbumFile("", mutableListOf(), AlbumType.All, fileViewType)

            // Replace the stored album with a fresh copy
            try {
                albumFiles.removeIf { it.albumType == AlbumType.All }
            } catch (ignored: Exception) {
            }
            val albumCopy = album.copy()
            albumFiles.add(albumCopy)
            return albumCopy
        }

        // Matches by name alone, whatever the album's type. A new album gets type Other and the
        // caller's fileViewType, and the stored entry is swapped for a copy as above.
        fun getAlbumFileWithName(albumName: String): AlbumFile {
            val album = albumFiles.find { it.name == albumName }
                ?: AlbumFile(albumName, mutableListOf(), AlbumType.Other, fileViewType)
            // Replace the stored album with a fresh copy
            try {
                albumFiles.removeIf { it.name == albumName }
            } catch (ignored: Exception) {
            }
            val albumCopy = album.copy()
            albumFiles.add(albumCopy)
            return albumCopy
        }

        // The image test comes first, so a file that passes both the image and video checks
        // becomes a photo.
        if (pathFile.isImageFile() || isImageFile) {
            if (fileViewType == PhotoImageViewType || fileViewType == AllFileView) {
                // A file that is an image but too small, or has a view type that excludes photos,
                // skips the later branches and returns false.
                if (this.length() > smallBufferSize) {
                    val name = this.name
                    val path = this.path
                    val lastMod = this.lastModified()
                    val size = this.length()

                    val photo = PhotoFileData(name, path, lastMod, size)
                    itemFileData.add(photo)
                    // The All album mirrors the whole item list, including items from earlier
                    // calls, newest first like the other albums.
                    getAlbumPhotoVideos().itemFileData = itemFileData.sortedWith(ItemDateCreateComparator()).toMutableList()

                    // Photos are grouped into albums by whatever getStorageName returns for the
                    // file.
                    val albumName = getStorageName(this)
                    val albumFile = getAlbumFileWithName(albumName)
                    val albumItemFileData = albumFile.itemFileData.toMutableList()
                    albumItemFileData.add(photo)
                    if (albumItemFileData.size > 1) {
                        albumItemFileData.sortWith(ItemDateCreateComparator())
                    }
                    albumFile.itemFileData = albumItemFileData

                    // If itemFileData holds every album item, the All album has the largest count
                    // and sorts first (ties may share the top).
                    if (albumFiles.size > 1) {
                        albumFiles.sortWith(AlbumItemCountComparator())
                    }
                    return true
                }
            }
        } else if (isVideoFile) {
            if (fileViewType == VideoViewType || fileViewType == AllFileView) {
                if (this.length() > smallBufferSize) {
                    val name = this.name
                    val path = this.path
                    val lastMod = this.lastModified()
                    val size = this.length()

                    // The duration comes from the latest extraction, which is the extension-based
                    // one when both extractions ran.
                    val video = VideoFileData(name, path, lastMod, size, VideoViewType, mediaInfo.videoDuration)
                    itemFileData.add(video)

                    getAlbumPhotoVideos().itemFileData = itemFileData.sortedWith(ItemDateCreateComparator()).toMutableList()

                    val albumName = getStorageName(this)
                    val albumFile = getAlbumFileWithName(albumName)
                    val albumItemFileData = albumFile.itemFileData.toMutableList()
                    albumItemFileData.add(video)
                    if (albumItemFileData.size > 1) {
                        albumItemFileData.sortWith(ItemDateCreateComparator())
                    }
                    albumFile.itemFileData = albumItemFileData

                    if (albumFiles.size > 1) {
                        albumFiles.sortWith(AlbumItemCountComparator())
                    }
                    return true
                }
            }
        } else {
            // Other files have no minimum size, unlike photos and videos.
            if (fileViewType == OtherViewType || fileViewType == AllFileView) {
                val name = this.name
                val path = this.path
                val lastMod = this.lastModified()
                val size = this.length()
                val type = FileTypeFormat.getFormatFileTypeWith(pathFile)

                val other = OtherFileData(name, path, lastMod, size, OtherViewType, type)

                // Albums here are keyed by type plus an empty name, so they stay apart from the
                // named Other albums built by getAlbumFileWithName. A missing album is created and
                // added, then removed together with any duplicates, leaving one copy.
                fun albumByNameAndUpdateItemFiles(albumType: AlbumType) {
                    val album = albumFiles.find { it.albumType == albumType && it.name.isEmpty() }
                        ?: AlbumFile("", mutableListOf(), albumType, OtherViewType).also { albumFiles.add(it) }

                    albumFiles.removeIf { it.albumType == album.albumType && it.name.isEmpty() }
                    val albumCopy = album.copy()
                    albumFiles.add(albumCopy)

                    val albumItemFileData = albumCopy.itemFileData.toMutableList()
                    albumItemFileData.add(other)
                    if (albumItemFileData.size > 1) {
                        albumItemFileData.sortWith(ItemDateCreateComparator())
                    }
                    albumCopy.itemFileData = albumItemFileData
                }

                when {
                    // The first match wins, in this order: document, then audio, then apk;
                    // anything else goes to the unnamed Other album.
                    pathFile.isDocumentFile() -> albumByNameAndUpdateItemFiles(
                        AlbumType.Document
                    )

                    pathFile.isAudioFile() -> albumByNameAndUpdateItemFiles(
                        AlbumType.Audio
                    )

                    pathFile.isApkFile() -> albumByNameAndUpdateItemFiles(
                        AlbumType.Apk
                    )

                    else -> albumByNameAndUpdateItemFiles(
                        AlbumType.Other
                    )
                }
                if (albumFiles.size > 1) {
                    // This sorts by type order, while the photo and video branches sort by item
                    // count, so the album order depends on which branch ran last.
                    albumFiles.sortWith(AlbumTypeComparator())
                }
                // The All album is not rebuilt here; it picks up this item only when a later photo
                // or video call copies itemFileData into it.
                itemFileData.add(other)
                return true
            }
        }
        // Reached when a photo or video fails its size or view-type test, or when another file's
        // view type is neither OtherViewType nor AllFileView.
        return false
    }

}
