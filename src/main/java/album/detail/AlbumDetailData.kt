/*
 * Mutable record of a named group of item files, with a timestamp and a selection flag.
 */
package album.detail

import melbenex.app.recoverall.data.ItemFileData

data class AlbumDetailData(var name: String, var itemFileData: MutableList<ItemFileData>, var dateTimestamp: Long, var isSelect: Boolean){

    /**
     * Built from name only, so groups with equal names get equal ids.
     */
    fun getAdapterItemId(): Long {
        return name.hashCode().toLong()
    }

    override fun toString(): String {
        return "AlbumDetailData(name=$name, itemFileData=$itemFileData, dateTimestamp=$dateTimestamp, isSelect=$isSelect)"
    }
}
