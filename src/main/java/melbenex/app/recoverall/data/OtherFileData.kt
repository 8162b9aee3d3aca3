/*
 * Parcelable record for a file entry that adds a FileTypeFormat to the base fields and defaults
 * its marker to OtherViewType. writeToParcel and createFromParcel form a pair: fields are written
 * and read in one fixed order, so any new field must take the same slot in both.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

data class OtherFileData(
    override val name: String,
    override val pathFile: String,
    override val dateCreate: Long,
    override val sizeFile: Long,
    override val fileViewType: FileViewType = OtherViewType,
    val formatOfFile: FileTypeFormat
) : ItemFileData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(pathFile)
            writeLong(dateCreate)
            writeLong(sizeFile)
            writeParcelable(fileViewType, flags)
            writeParcelable(formatOfFile, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherFileData> {
        override fun createFromParcel(parcel: Parcel): OtherFileData {
            // Reads follow the write order. A null string or parcelable here throws through !!,
            // and isChecked and displayName come back at their defaults.
            return OtherFileData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable(OtherFileData::class.java.classLoader)!!,
                parcel.readParcelable(OtherFileData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<OtherFileData?> {
            return arrayOfNulls(size)
        }
    }

}
