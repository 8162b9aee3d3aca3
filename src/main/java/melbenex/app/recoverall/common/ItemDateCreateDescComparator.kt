/*
 * Sorts items in descending dateCreate order by passing o2 first to compareValues.
 */
package melbenex.app.recoverall.common

import melbenex.app.recoverall.data.ItemFileData

class ItemDateCreateDescComparator : Comparator<ItemFileData> {
    override fun compare(o1: ItemFileData, o2: ItemFileData): Int {
        return compareValues(o2.dateCreate, o1.dateCreate)
    }
}
