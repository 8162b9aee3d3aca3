package melbenex.app.recoverall.ui.main

import app.scan.ScanState

/** Sets the scan state before the restored files are scanned. */
internal class OnScanRestoredAllFilesLambda(
    private val model: AppStorageViewModel,
) {
    operator fun invoke() {
        // The scan starts in progress at 0%, as the per-file progress goes on from there.
        model.primaryState.value = ScanState.InProgressBar(0.0)
    }
}
