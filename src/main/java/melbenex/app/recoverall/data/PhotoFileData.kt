/*
 * Parcelable record for a photo entry that holds only the base fields, with PhotoImageViewType as
 * its default marker. Its parcel layout is name, path, creation time, size, then the view-type
 * parcelable, and createFromParcel must read them back in that order.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

data class PhotoFileData(
    override val name: String,
    override val pathFile: String,
    override val dateCreate: Long,
    override val sizeFile: Long,
    override val fileViewType: FileViewType = PhotoImageViewType
) : ItemFileData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(pathFile)
            writeLong(dateCreate)
            writeLong(sizeFile)
            // writeParcelable also records the class, so readParcelable can find the matching
            // CREATOR.
            writeParcelable(fileViewType, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoFileData> {
        override fun createFromParcel(parcel: Parcel): PhotoFileData {
            return PhotoFileData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable(PhotoFileData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PhotoFileData?> {
            return arrayOfNulls(size)
        }
    }
}
