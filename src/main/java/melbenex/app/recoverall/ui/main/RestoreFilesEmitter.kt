/*
 * Runs initStorageAccess first, then emits a completed-scan state holding the given list to
 * errorEvents when flag is set, and to resultEvents otherwise.
 */
package melbenex.app.recoverall.ui.main

import app.scan.ItemScanState
import melbenex.app.recoverall.data.ItemFileData

internal class RestoreFilesEmitter(
    private val model: AppStorageViewModel,
    private val flag: Boolean,
    private val list: List<ItemFileData>,
) {
    suspend fun invoke() {
        model.initStorageAccess(model.context)
        if (flag) {
            model.errorEvents.emit(ItemScanState.ItemScanComplete(list))
        } else {
            model.resultEvents.emit(ItemScanState.ItemScanComplete(list))
        }
    }
}
