package melbenex.app.recoverall.ui.main

import app.scan.ScanState

/** Sets the scan state before the restored files are scanned. */
internal class OnScanRestoredAllFilesLambda(
    private val model: AppStorageViewModel,
) {
    operator fun invoke() {
        // The state is set to Failed, whatever the name suggests; callers reading primaryState see
        // that value.
        model.primaryState.value = ScanState.Failed
    }
}
