/*
 * Models each stage of an album scan as one sealed state: idle, started, error, cancelled,
 * progress, complete or success. Progress-bar states carry only a percent. In-progress states add
 * the files found so far, the scanned and total counts, and the current path. Success adds a
 * found-file count to the file list.
 */
package app.scan

import melbenex.app.recoverall.data.album.AlbumFile

sealed class AlbumScanState{
    object ScanIdle : AlbumScanState()
    object ScanStart : AlbumScanState()
    object ScanError : AlbumScanState()
    object ScanCancelled : AlbumScanState()

    data class ScanProgressBar(
        val percent: Double
    ) : AlbumScanState() {
        /**
         * Prints under the label InProgressBar rather than its class name.
         */
        override fun toString(): String {
            return "InProgressBar(percent=$percent)"
        }
    }

    data class ScanInProgress(
        val albumFiles: List<AlbumFile>,
        val percent: Double,
        val currentNumberOfFileScan: Long,
        val totalNumberOfFilesScan: Long,
        val currentPath: String,
        val numberOfFilesFound: Long
    ) : AlbumScanState() {
        override fun toString(): String {
            return "InProgress(albumFiles=$albumFiles, percent=$percent, currentNumberOfFileScan=$currentNumberOfFileScan, totalNumberOfFilesScan=$totalNumberOfFilesScan, currentPath=$currentPath, numberOfFilesFound=$numberOfFilesFound)"
        }
    }

    data class ScanComplete(val albumFiles: List<AlbumFile>) : AlbumScanState() {
        override fun toString(): String {
            return "Complete(albumFiles=$albumFiles)"
        }
    }

    data class ScanSuccess(val albumFiles: List<AlbumFile>, val numberOfFilesFound: Long) :
        AlbumScanState() {
        override fun toString(): String {
            return "Success(albumFiles=$albumFiles, numberOfFilesFound=$numberOfFilesFound)"
        }
    }

    /**
     * True only for ScanComplete; ScanSuccess also carries results but gives false.
     */
    val isScanComplete: Boolean
        get() = this is ScanComplete
}
