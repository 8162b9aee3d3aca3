package melbenex.app.recoverall.ui.main

import app.overlay.scanMediaFiles
import android.os.Environment
import melbenex.app.recoverall.data.ItemFileData
import java.io.File
import java.io.IOException

/**
 * Deletes one file and records it in the shared list when the file was deleted.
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
                if (path.startsWith(Environment.getExternalStorageDirectory().path + File.separator) &&
                    file.deleteRecursively()
                ) {
                    val context = model.context
                    // Rescanning the parent folder keeps the media index in step with the deletion.
                    context.scanMediaFiles(listOf(file.parent.orEmpty()))
                    list.add(data)
                }
            }
        } catch (e: IOException) {
            // Files that cannot be handled are skipped.
        }
    }
}
