/*
 * Lists the album categories as parcelable singletons, each with a fixed order value and an
 * isChecked flag. Every object writes a single int when parceled, and its creator reads that int
 * back and returns the shared instance. Because of this, identity and equality checks against All,
 * Document, Audio, Apk, Other or Multiple still hold after a value crosses an Intent or Bundle.
 * Order runs from 0 for All to 5 for Multiple with no repeats, and isChecked is false on every
 * object.
 */
package melbenex.app.recoverall.data.album

import android.os.Parcel
import android.os.Parcelable

sealed class AlbumType : Parcelable {
    /**
     * order is a constant per type, so sorting ascending by it gives All, Document, Audio, Apk,
     * Other, Multiple.
     */
    abstract val order: Int
    /**
     * This is a val fixed to false on each object, and because the objects are shared, it cannot
     * hold a choice for one album.
     */
    abstract val isChecked: Boolean
    object All : AlbumType() {
        override val order: Int = 0
        override val isChecked: Boolean = false
        @JvmField
        val CREATOR: Parcelable.Creator<All> = AllCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The written int carries no data. It only has to match the single readInt in
            // AllCreator so that reading stays aligned.
            dest.writeInt(1)
        }

        class AllCreator : Parcelable.Creator<All> {
            override fun createFromParcel(source: Parcel): All {
                // Reads and drops the int, then returns the singleton rather than a new object, so
                // All === All still holds after a round trip.
                source.readInt()
                return All
            }

            /**
             * Returns a null-filled array of the requested size, as the Parcelable.Creator
             * contract expects.
             */
            override fun newArray(size: Int): Array<out All?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Document : AlbumType() {
        override val order: Int = 1
        override val isChecked: Boolean = false
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = DocumentCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class DocumentCreator : Parcelable.Creator<Document> {
            override fun createFromParcel(source: Parcel): Document {
                source.readInt()
                return Document
            }

            override fun newArray(size: Int): Array<out Document?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Audio : AlbumType() {
        override val order: Int = 2
        override val isChecked: Boolean = false
        @JvmField
        val CREATOR: Parcelable.Creator<Audio> = AudioCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class AudioCreator : Parcelable.Creator<Audio> {
            override fun createFromParcel(source: Parcel): Audio {
                source.readInt()
                return Audio
            }

            override fun newArray(size: Int): Array<out Audio?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Apk : AlbumType() {
        override val order: Int = 3
        override val isChecked: Boolean = false
        @JvmField
        val CREATOR: Parcelable.Creator<Apk> = ApkCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ApkCreator : Parcelable.Creator<Apk> {
            override fun createFromParcel(source: Parcel): Apk {
                source.readInt()
                return Apk
            }

            override fun newArray(size: Int): Array<out Apk?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Other : AlbumType() {
        override val order: Int = 4
        override val isChecked: Boolean = false
        @JvmField
        val CREATOR: Parcelable.Creator<Other> = OtherCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class OtherCreator : Parcelable.Creator<Other> {
            override fun createFromParcel(source: Parcel): Other {
                source.readInt()
                return Other
            }

            override fun newArray(size: Int): Array<out Other?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Multiple : AlbumType() {
        /**
         * Multiple has the highest order, 5, so an ascending sort places it last.
         */
        override val order: Int = 5
        override val isChecked: Boolean = false
        @JvmField
        val CREATOR: Parcelable.Creator<Multiple> = MultipleCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class MultipleCreator : Parcelable.Creator<Multiple> {
            override fun createFromParcel(source: Parcel): Multiple {
                source.readInt()
                return Multiple
            }

            override fun newArray(size: Int): Array<out Multiple?> {
                return arrayOfNulls(size)
            }
        }
    }
}
