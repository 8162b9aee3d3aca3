package melbenex.app.recoverall.ui.main

import app.overlay.listFiles
import melbenex.app.recoverall.data.AllFileView
import java.io.File

/** Scans a directory's contents, or reports a single file, among restored files. */
internal class ScanRestoredAllFilesDeferred(
    private val model: AppStorageViewModel,
    private val file: File
) {
    suspend fun run() {
        // Every result is tagged AllFileView; unlike the recovery scan, no view type is passed in.
        if (file.isDirectory()) {
            val listFiles = file.path.listFiles()
            model.invokeScanRestoredFilesInDirectory(listFiles, AllFileView)
        } else {
            model.invokeNotifyScanRestoredFile(file, AllFileView)
        }
    }
}
