/*
 * Singleton view-type marker with viewType 2, the default for VideoFileData. Parceling writes one
 * int that createFromParcel consumes and ignores, then returns this same object, so identity with
 * the singleton holds.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

object VideoViewType : FileViewType() {
    override val viewType: Int
        get() = 2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VideoViewType> = object : Parcelable.Creator<VideoViewType> {
        override fun createFromParcel(parcel: Parcel): VideoViewType {
            parcel.readInt()
            return VideoViewType
        }

        override fun newArray(size: Int): Array<VideoViewType?> {
            return arrayOfNulls(size)
        }
    }
}
