package melbenex.app.recoverall.ui.main

import melbenex.app.recoverall.data.ItemFileData
import java.util.Comparator

/** Orders recoverable files newest first by creation date. */
private class RecoverFilesByDateComparator : Comparator<ItemFileData> {
    override fun compare(f1: ItemFileData, f2: ItemFileData): Int {
        val date1 = f1.dateCreate
        val date2 = f2.dateCreate
        // Arguments are swapped, so later dates sort first; compareValues orders a null date
        // before any non-null one, so nulls end up last.
        return compareValues(date2, date1)
    }
}
