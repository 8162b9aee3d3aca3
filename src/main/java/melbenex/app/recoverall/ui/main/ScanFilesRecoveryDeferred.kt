/*
 * Hands one file system entry to the view model's recovery scan, passing a directory's listed
 * children as a batch and any other entry alone, tagged with the view type.
 */
package melbenex.app.recoverall.ui.main

import app.overlay.listFiles
import melbenex.app.recoverall.data.FileViewType
import java.io.File

/** Scans a directory's contents, or reports a single file, for recovery. */
internal class ScanFilesRecoveryDeferred(
    private val model: AppStorageViewModel,
    private val file: File,
    private val type: FileViewType
) {
    suspend fun run() {
        if (file.isDirectory()) {
            val listFiles = file.path.listFiles()
            model.invokeScanRecoveryFilesInDirectory(listFiles, type)
        } else {
            // Any entry that is not a directory takes this branch, including a path that does not
            // exist, since isDirectory is false then.
            model.invokeNotifyScanRecoveryFile(file, type)
        }
    }
}
