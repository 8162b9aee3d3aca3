package melbenex.app.recoverall.ui.main

import melbenex.app.recoverall.data.ItemFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores each file on the IO dispatcher, then applies the buffered result
 * and reports completion on the main thread.
 */
internal class OnRestoreFilesLambda(
    private val model: AppStorageViewModel,
    private val files: List<ItemFileData>,
    private val restoreFlag: Boolean,
    private val totalDeleteSize: Double,
    private val isDeleteOriginFile: Boolean,
) {

    /**
     * The per-file share divides by files.size inside the loop, so an empty list never divides;
     * the buffer is still applied with the full total.
     */
    suspend fun run() = withContext(Dispatchers.IO) {

        val restored = mutableListOf<ItemFileData>()
        files.forEachIndexed { index, item ->

            try {

                // Each file gets an equal share of the total progress
                model.invokeDeleteFile(
                    item,
                    restoreFlag,
                    index,
                    totalDeleteSize / files.size
                )
                restored.add(item)

            } catch (e: Exception) {

                // A failing file is logged and skipped, so the remaining files are still
                // attempted.
                e.printStackTrace()

            }

        }

        model.invokeApplyBuffer(restoreFlag, isDeleteOriginFile, 1000L, totalDeleteSize)

        // Completion is reported only after every file has been tried and the buffer applied.
        withContext(Dispatchers.Main) {

            model.onRestoreFilesFinished(restored, restoreFlag)

        }

    }

}
