/*
 * Singleton view-type marker with viewType -1. It is the one marker that ItemFileData.isFileItem
 * treats as not being a file entry.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

object GroupFileView : FileViewType() {
    override val viewType: Int
        get() = -1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GroupFileView> = object : Parcelable.Creator<GroupFileView> {
        override fun createFromParcel(parcel: Parcel): GroupFileView {
            // The int that was written is read only to keep the parcel aligned. Returning the
            // singleton keeps identity checks valid after unparceling.
            parcel.readInt()
            return GroupFileView
        }

        override fun newArray(size: Int): Array<GroupFileView?> {
            return arrayOfNulls(size)
        }
    }
}
