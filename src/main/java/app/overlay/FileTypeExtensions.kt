package app.overlay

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
