/*
 * Singleton view-type marker with viewType 3, the default for OtherFileData. It parcels as one int
 * that createFromParcel reads and discards before returning this same object, so equality with the
 * singleton holds after unparceling.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

object OtherViewType : FileViewType() {
    override val viewType: Int
        get() = 3

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OtherViewType> = object : Parcelable.Creator<OtherViewType> {
        override fun createFromParcel(parcel: Parcel): OtherViewType {
            parcel.readInt()
            return OtherViewType
        }

        override fun newArray(size: Int): Array<OtherViewType?> {
            return arrayOfNulls(size)
        }
    }
}
