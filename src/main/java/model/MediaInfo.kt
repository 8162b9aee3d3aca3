package model

/**
 * What MediaMetadataRetriever reports for one file (see FileTypesKt.extractMediaInfo): the
 * duration in milliseconds, the video frame size and whether the file has a video track.
 */
data class MediaInfo(
    val videoDuration: Long,
    val width: Int,
    val height: Int,
    val hasVideo: Boolean,
) {
    /** A file counts as a video only when the retriever found a video track in it. */
    fun isValidVideo(): Boolean = hasVideo
}
