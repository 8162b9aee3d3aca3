/*
 * Sets scanState to an album in-progress snapshot built from the given progress and path, plus the
 * view model's selected items.
 */
package melbenex.app.recoverall.ui.main

import app.scan.AlbumScanState
import java.io.File

internal class NotifyRecoveryAlbumEmitter(
    private val model: AppStorageViewModel,
    private val progress: Double,
    private val totalFiles: Long,
    private val totalSize: Long,
    private val file: File,
) {
    fun invoke() {
        // totalFiles fills the current-count field and totalSize fills the total-count field.
        model.scanState.value = AlbumScanState.ScanInProgress(
            albumFiles = model.selectedItems,
            percent = progress,
            currentNumberOfFileScan = totalFiles,
            totalNumberOfFilesScan = totalSize,
            currentPath = file.path,
            numberOfFilesFound = model.items.size.toLong()
        )
    }
}
