/*
 * Singleton view-type marker with viewType 1, the default for PhotoFileData. Its parcel form is
 * one int that createFromParcel reads and drops before returning this same object, so equality
 * with the singleton still holds after a round trip.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

object PhotoImageViewType : FileViewType() {
    override val viewType: Int
        get() = 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PhotoImageViewType> = object : Parcelable.Creator<PhotoImageViewType> {
        override fun createFromParcel(parcel: Parcel): PhotoImageViewType {
            parcel.readInt()
            return PhotoImageViewType
        }

        override fun newArray(size: Int): Array<PhotoImageViewType?> {
            return arrayOfNulls(size)
        }
    }
}
