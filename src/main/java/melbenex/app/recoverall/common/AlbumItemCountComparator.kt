/*
 * Sorts albums so the one holding the most items comes first, because o2 is compared before o1.
 */
package melbenex.app.recoverall.common

import melbenex.app.recoverall.data.album.AlbumFile

class AlbumItemCountComparator : Comparator<AlbumFile> {
    override fun compare(o1: AlbumFile, o2: AlbumFile): Int {
        return compareValues(o2.itemFileData.size, o1.itemFileData.size)
    }
}
