/*
 * Top-level Kotlin wrappers that forward, directly or through one another, to FileTypesKt,
 * FileUtilsKt, BufferSizeKt and ImageLoaderKt, with no logic of their own beyond two unchecked
 * list casts. Several helpers come in two spellings, a property and a function or an extension and
 * a plain function, and @JvmName keeps their JVM signatures apart.
 */
package app.overlay

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import model.MediaInfo

/**
 * Kotlin forms of the [FileTypesKt] and [FileUtilsKt] helpers, as their Kotlin callers spell them.
 */
val String.isAudioFile: Boolean get() = FileTypesKt.isAudioFile(this)
val String.isTextFile: Boolean get() = FileTypesKt.isTextFile(this)
val String.isPdfFile: Boolean get() = FileTypesKt.isPdfFile(this)
val String.isArchiveFile: Boolean get() = FileTypesKt.isArchiveFile(this)
val String.isApkFile: Boolean get() = FileTypesKt.isApkFile(this)
val String.isWordFile: Boolean get() = FileTypesKt.isWordFile(this)
val String.isExcelFile: Boolean get() = FileTypesKt.isExcelFile(this)
val String.isPowerPointFile: Boolean get() = FileTypesKt.isPowerPointFile(this)

fun String.isImageFile(): Boolean = FileTypesKt.isImageFile(this)
fun String.isVideoFile(): Boolean = FileTypesKt.isVideoFile(this)
@JvmName("isAudioPath") fun String.isAudioFile(): Boolean = FileTypesKt.isAudioFile(this)
@JvmName("isApkPath") fun String.isApkFile(): Boolean = FileTypesKt.isApkFile(this)
fun String.isDocumentFile(): Boolean = FileTypesKt.isDocumentFile(this)
fun String.isNotDotFile(): Boolean = FileTypesKt.isNotDotFile(this)
fun String.isNotHidden(): Boolean = FileTypesKt.isNotHidden(this)
fun String.isValidImage(): Boolean = FileTypesKt.isValidImage(this)
/**
 * The plain and extension forms both take one String on the JVM, so this one is renamed; Kotlin
 * callers see no difference.
 */
@JvmName("isValidImagePath") fun isValidImage(path: String): Boolean = FileTypesKt.isValidImage(path)
fun getImageSubtype(path: String): String = FileTypesKt.getImageSubtype(path)
fun extractMediaInfo(context: Context, path: String): MediaInfo = FileTypesKt.extractMediaInfo(context, path)
/**
 * The cast is unchecked, so element types are not verified here; a wrong element fails only when
 * read as a File.
 */
@Suppress("UNCHECKED_CAST")
fun String.listFiles(): List<File> = FileTypesKt.listFiles(this) as List<File>

fun getStorageName(file: File): String = FileUtilsKt.getStorageName(file)
@Suppress("UNCHECKED_CAST")
fun Context.getExternalStorageRoots(): List<String> = FileUtilsKt.getExternalStorageRoots(this) as List<String>
/**
 * Renamed on the JVM because Context.getExternalStorageRoots() already compiles to
 * getExternalStorageRoots(Context).
 */
@JvmName("externalStorageRootsOf") fun getExternalStorageRoots(context: Context): List<String> = context.getExternalStorageRoots()
fun Context.scanMediaFiles(listPath: List<String>) = FileUtilsKt.scanMediaFiles(this, listPath)
fun getSmallBufferSize(context: Context): Int = BufferSizeKt.getSmallBufferSize(context)
fun getLargeBufferSize(context: Context): Int = BufferSizeKt.getLargeBufferSize(context)

/** The scan's three path rules: cache folders, the app's own output, and hidden files. */
fun File.isCacheFile(): Boolean = FileUtilsKt.isCacheFile(this)
fun File.isRecoveryOutputFile(): Boolean = FileUtilsKt.isEZRecoveryFile(this)
fun File.isScanRecoveryCandidate(): Boolean = FileUtilsKt.isHiddenFile(this)

fun Long.formatFileSize(): String = FileUtilsKt.formatFileSize(this)
fun Long.formatDuration(): String = FileUtilsKt.formatDuration(this)
/**
 * Long.formatDuration() compiles to formatDuration(long), so this plain form needs another JVM
 * name.
 */
@JvmName("formatDurationOf") fun formatDuration(millis: Long): String = FileUtilsKt.formatDuration(millis)

fun AppCompatImageView.loadImageResized(size: Int, pathFile: String) = ImageLoaderKt.loadImageResized(this, size, pathFile)
fun AppCompatImageView.loadVideoThumbnail(pathFile: String) = ImageLoaderKt.loadVideoThumbnail(this, pathFile)
