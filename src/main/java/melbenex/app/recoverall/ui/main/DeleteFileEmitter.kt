/*
 * Emits an in-progress state carrying one file item to errorEvents or resultEvents, depending on
 * flag, with progress derived from the item's zero-based index.
 */
package melbenex.app.recoverall.ui.main

import app.scan.ItemScanState
import melbenex.app.recoverall.data.ItemFileData

internal class DeleteFileEmitter(
    private val index: Int,
    private val size: Double,
    private val flag: Boolean,
    private val model: AppStorageViewModel,
    private val data: ItemFileData,
) {
    suspend fun invoke() {
        // For example, index 2 with size 10.0 gives 30.0.
        val progress = (index + 1).toDouble() * size
        val state = ItemScanState.ItemScanInProgress(
            itemFileData = data,
            percent = progress
        )
        if (flag) {
            model.errorEvents.emit(state)
        } else {
            model.resultEvents.emit(state)
        }
    }
}
