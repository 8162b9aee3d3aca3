/*
 * Parcelable file entry holding name, path, creation time, size, a view kind that defaults to
 * GroupFileView, and a FileTypeFormat. writeToParcel and CREATOR must keep the same field order
 * because a Parcel is read back strictly in sequence.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

data class GroupDataFile(
    override val name: String,
    override val pathFile: String,
    override val dateCreate: Long,
    override val sizeFile: Long,
    override val fileViewType: FileViewType = GroupFileView,
    val formatOfFile: FileTypeFormat
) : ItemFileData() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field means changing createFromParcel in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(pathFile)
        out.writeLong(dateCreate)
        out.writeLong(sizeFile)
        out.writeParcelable(fileViewType, flags)
        out.writeParcelable(formatOfFile, flags)
    }

    companion object CREATOR : Parcelable.Creator<GroupDataFile> {
        override fun createFromParcel(parcel: Parcel): GroupDataFile {
            // Uses this class's loader to resolve the nested FileViewType and FileTypeFormat
            // classes; each !! throws if a value comes back null.
            return GroupDataFile(
                name = parcel.readString()!!,
                pathFile = parcel.readString()!!,
                dateCreate = parcel.readLong(),
                sizeFile = parcel.readLong(),
                fileViewType = parcel.readParcelable<FileViewType>(GroupDataFile::class.java.classLoader)!!,
                formatOfFile = parcel.readParcelable<FileTypeFormat>(GroupDataFile::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<GroupDataFile?> {
            return arrayOfNulls(size)
        }
    }
}
