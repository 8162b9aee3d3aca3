/*
 * Sorts albums by their type's order value, lowest first; albums whose types share an order value
 * compare as equal.
 */
package melbenex.app.recoverall.common

import melbenex.app.recoverall.data.album.AlbumFile

class AlbumTypeComparator: Comparator<AlbumFile> {
    override fun compare(o1: AlbumFile, o2: AlbumFile): Int {
        return compareValues(o1.albumType.order, o2.albumType.order)
    }
}
