/*
 * A singleton view kind with viewType 3. It parcels as one placeholder int and always reads back
 * as this same object.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

object AllFileView : FileViewType() {

    override val viewType: Int = 3

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AllFileView> {
        override fun createFromParcel(parcel: Parcel): AllFileView {
            // Discards the placeholder int written by writeToParcel.
            parcel.readInt()
            return AllFileView
        }

        override fun newArray(size: Int): Array<AllFileView?> {
            return arrayOfNulls(size)
        }
    }
}
