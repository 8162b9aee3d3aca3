package melbenex.app.recoverall.ui.main

import overlay.scanMediaFiles
import melbenex.app.recoverall.data.ItemFileData
import java.io.File
import java.io.IOException

/**
 * Deletes one file and records it in the shared list when the file existed.
 */
internal class DeleteFileTask(
    private val data: ItemFileData,
    private val model: AppStorageViewModel,
    private val list: MutableList<ItemFileData>,
) {

    suspend fun invoke() {
        try {
            val file = File(data.pathFile)
            if (file.exists()) {
                val path = file.path
                // Only files on the primary shared storage are removed
                if (path.startsWith("/storage/emulated/0/")) {
                    file.deleteRecursively()
                }
                val context = model.context
                // Rescanning the parent folder keeps the media index in step with the deletion.
                context.scanMediaFiles(listOf(file.parent.orEmpty()))
                list.add(data)
            }
        } catch (e: IOException) {
            // Files that cannot be handled are skipped.
        }
    }
}
