/*
 * Base for parcelable file entries: subclasses supply the fields and a view-type marker, and this
 * class adds selection state and derives list ids and UI resources from them.
 */
package melbenex.app.recoverall.data

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.annotation.SuppressLint
import android.os.Parcelable

sealed class ItemFileData : Parcelable {
    abstract val fileViewType: FileViewType
    abstract val name: String
    abstract val pathFile: String
    abstract val dateCreate: Long
    abstract val sizeFile: Long

    /**
     * These two fields sit in the class body, so data-class equals, hashCode and copy ignore them
     * and no subclass parcels them; an unparceled item starts unchecked.
     */
    var isChecked = false
    var displayName: String = ""

    /**
     * The id comes from the path's hash, so entries with equal paths share an id.
     */
    val adapterItemId
        get() = pathFile.hashCode().toLong()

    val isFileItem
        get() = fileViewType != GroupFileView

    @SuppressLint("ResourceType")
    fun getSelectTextIdRes(): Int {
        return when {
            isChecked -> R.string.cancel
            else -> R.string.action_select
        }
    }

    @SuppressLint("ResourceType")
    fun getCheckedIdRes(): Int {
        return when {
            isChecked -> R.drawable.ic_all_radio_button_checked
            else -> R.drawable.ic_all_radio_button_unchecked
        }
    }

}
