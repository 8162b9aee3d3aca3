/*
 * Models the stages of a file scan as sealed states, with two helpers that classify results.
 */
package app.scan

import melbenex.app.recoverall.data.ItemFileData

sealed class ScanState {
    object Idle : ScanState()
    data class Complete(val itemFileData: List<ItemFileData>) : ScanState()
    data class Success(
        val itemFileData: List<ItemFileData>,
        val numberOfFilesFound: Long
    ) : ScanState()

    /**
     * Carries only a percentage, unlike InProgress, which also holds partial results and counters.
     */
    data class InProgressBar(val percent: Double) : ScanState()
    data class InProgress(
        val itemFileData: List<ItemFileData>,
        val percent: Double,
        val currentNumberOfFileScan: Long,
        val totalNumberOfFilesScan: Long,
        val currentPath: String,
        val numberOfFilesFound: Long
    ) : ScanState()

    object Cancelled : ScanState()
    object Failed : ScanState()

    /**
     * Complete also counts as success, so both result states pass here.
     */
    fun isScanSuccess(): Boolean = this is Success || this is Complete
    fun isScanComplete(): Boolean = this is Complete
}
