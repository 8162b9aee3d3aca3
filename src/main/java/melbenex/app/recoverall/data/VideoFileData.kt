/*
 * Parcelable record for a video entry that adds a duration to the base fields and defaults its
 * marker to VideoViewType. The parcel holds name, path, creation time, size, the view-type
 * parcelable and, last, the duration, and createFromParcel reads them back in that order.
 */
package melbenex.app.recoverall.data

import android.os.Parcel
import android.os.Parcelable

data class VideoFileData(
    override val name: String,
    override val pathFile: String,
    override val dateCreate: Long,
    override val sizeFile: Long,
    override val fileViewType: FileViewType = VideoViewType,
    val duration: Long
) : ItemFileData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(pathFile)
            writeLong(dateCreate)
            writeLong(sizeFile)
            writeParcelable(fileViewType, flags)
            // The duration comes after the parcelable, so it must also be read last. Moving it on
            // only one side would shift every later read.
            writeLong(duration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoFileData> {
        override fun createFromParcel(parcel: Parcel): VideoFileData {
            return VideoFileData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable(VideoFileData::class.java.classLoader)!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VideoFileData?> {
            return arrayOfNulls(size)
        }
    }
}
