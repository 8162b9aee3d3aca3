/*
 * States for scanning items. In progress carries one item, which may be null, and a percent.
 * Complete carries the full item list.
 */
package app.scan

import melbenex.app.recoverall.data.ItemFileData

sealed class ItemScanState{
    data class ItemScanInProgress(val itemFileData: ItemFileData?, val percent: Double) : ItemScanState() {
        override fun toString(): String {
            return "InProgress(itemFileData=$itemFileData, percent=$percent)"
        }
    }

    data class ItemScanComplete(val itemFileData: List<ItemFileData>) : ItemScanState() {
        override fun toString(): String {
            return "Complete(itemFileData=$itemFileData)"
        }
    }
}
