/*
 * Sets secondaryState to an in-progress snapshot that lists the view model's current items, with
 * their count as the number found.
 */
package melbenex.app.recoverall.ui.main

import app.scan.ScanState
import java.io.File

internal class NotifyRecoveryItemEmitter(
    private val model: AppStorageViewModel,
    private val progress: Double,
    private val totalFiles: Long,
    private val totalSize: Long,
    private val file: File,
) {
    fun invoke() {
        // totalFiles maps to the current count and totalSize maps to the total count.
        model.secondaryState.value =
            ScanState.InProgress(
                itemFileData = model.items,
                percent = progress,
                currentNumberOfFileScan = totalFiles,
                totalNumberOfFilesScan = totalSize,
                currentPath = file.path,
                numberOfFilesFound = model.items.size.toLong()
            )
    }
}
