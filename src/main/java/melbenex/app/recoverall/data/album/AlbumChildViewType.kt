/*
 * Defines the three kinds of child row an album can show, as parcelable singletons so a chosen
 * kind can travel in a Bundle or Intent. Each object writes one int when parceled. Its creator
 * reads that int back and returns the same object, so an unparceled value still equals Title,
 * Content or Description and exhaustive when checks keep working.
 */
package melbenex.app.recoverall.data.album

import android.os.Parcel
import android.os.Parcelable

sealed class AlbumChildViewType : Parcelable {
    object Title : AlbumChildViewType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Title> = TitleCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class TitleCreator : Parcelable.Creator<Title> {
            override fun createFromParcel(source: Parcel): Title {
                // The int is only consumed so that reading stays in step with what writeToParcel
                // wrote; the result is always the shared singleton.
                source.readInt()
                return Title
            }

            override fun newArray(size: Int): Array<out Title?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Content : AlbumChildViewType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = ContentCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ContentCreator : Parcelable.Creator<Content> {
            override fun createFromParcel(source: Parcel): Content {
                source.readInt()
                return Content
            }

            override fun newArray(size: Int): Array<out Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Description : AlbumChildViewType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = DescriptionCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class DescriptionCreator : Parcelable.Creator<Description> {
            override fun createFromParcel(source: Parcel): Description {
                source.readInt()
                return Description
            }

            override fun newArray(size: Int): Array<out Description?> {
                return arrayOfNulls(size)
            }
        }
    }

}
