/*
 * Orders file items by dateCreate, passing the second item's date first to compareValues so the
 * order is reversed.
 */
package melbenex.app.recoverall.ui.main

import melbenex.app.recoverall.data.ItemFileData

class DateCreatedComparator : Comparator<ItemFileData> {
    override fun compare(first: ItemFileData, second: ItemFileData): Int {
        val date1 = first.dateCreate
        val date2 = second.dateCreate
        // Newest first
        return compareValues(date2, date1)
    }
}
