/*
 * Advances a shared progress counter by a byte-based step, then emits that progress on errorEvents
 * or resultEvents.
 */
package melbenex.app.recoverall.ui.main

import app.scan.ItemScanState
import kotlin.jvm.internal.Ref

internal class ApplyBufferEmitter(
    private val progress: Ref.DoubleRef,
    private val bytes: Long,
    private val flag: Boolean,
    private val model: AppStorageViewModel,
) {

    suspend fun invoke() {
        // The math is in Double from the start: bytes = 500 adds 40.0, and 5 bytes still adds 0.4.
        progress.element += 1.0 * bytes * 80 / 1000
        val state = ItemScanState.ItemScanInProgress(
            itemFileData = null,
            percent = progress.element
        )
        if (flag) {
            model.errorEvents.emit(state)
        } else {
            model.resultEvents.emit(state)
        }
    }
}
