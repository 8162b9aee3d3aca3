/*
 * Sorts a file path into one of a closed set of singleton format kinds, and each kind carries a
 * drawable id for its icon. The companion's getFormatFileTypeWith tests the path against
 * predicates in a fixed order and returns the first match, falling back to Unknown. Every kind is
 * a Kotlin object that writes a single int when parcelled and returns the same instance when read
 * back. Because of this, identity and when checks still work after a value crosses a Parcel.
 */
package melbenex.app.recoverall.data

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Parcel
import android.os.Parcelable
import app.overlay.isApkFile
import app.overlay.isArchiveFile
import app.overlay.isAudioFile
import app.overlay.isExcelFile
import app.overlay.isPdfFile
import app.overlay.isPowerPointFile
import app.overlay.isTextFile
import app.overlay.isWordFile

/**
 * Sealed, so a when over a FileTypeFormat can be exhaustive. Being Parcelable lets it be stored
 * inside parcelled items such as GroupDataFile.
 */
sealed class FileTypeFormat : Parcelable {

    /**
     * Drawable resource id used as the icon for files of this kind; several kinds share the same
     * id.
     */
    abstract val iconFileResId: Int

    companion object {
        /**
         * Branches are checked top to bottom and the first true predicate wins, so a path for
         * which both isAudioFile and isArchiveFile hold yields Mp3FileType. A path matching none
         * of the eight predicates gets Unknown. Mp4FileType, VideoFileType, WavFileType and
         * OtherFileType are never returned here.
         */
        fun getFormatFileTypeWith(path: String): FileTypeFormat {
            return when {
                path.isAudioFile -> Mp3FileType
                path.isTextFile -> TxtFileType
                path.isPdfFile -> PdfFileType
                path.isArchiveFile -> ZipFileType
                path.isApkFile -> ApkFileType
                path.isWordFile -> DocFileType
                path.isExcelFile -> XlsFileType
                path.isPowerPointFile -> PptFileType
                else -> Unknown
            }
        }

        /**
         * Ignores its path argument and returns Unknown for every input.
         */
        fun getFormatFileTypeView(path: String): FileTypeFormat {
            return Unknown
        }
    }

    /**
     * Result for paths where isAudioFile holds, checked first of all.
     */
    object Mp3FileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_audio

        override fun describeContents() = 0

        /**
         * Writes a placeholder int so the object has a body in the parcel. createFromParcel must
         * read exactly one int back to keep later fields of an enclosing parcel aligned.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<Mp3FileType> {
            override fun createFromParcel(parcel: Parcel): Mp3FileType {
                // Consumes the placeholder and returns the singleton instead of building a new
                // instance.
                parcel.readInt()
                return Mp3FileType
            }

            // Array of nulls of the requested size, as the Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<Mp3FileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Chosen when isTextFile holds and isAudioFile does not.
     */
    object TxtFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_txt

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same one-int layout as every other kind; the value is never checked on read.
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<TxtFileType> {
            override fun createFromParcel(parcel: Parcel): TxtFileType {
                parcel.readInt()
                return TxtFileType
            }

            override fun newArray(size: Int): Array<TxtFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Chosen when isPdfFile holds and neither earlier predicate does.
     */
    object PdfFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_pdf

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<PdfFileType> {
            override fun createFromParcel(parcel: Parcel): PdfFileType {
                parcel.readInt()
                return PdfFileType
            }

            override fun newArray(size: Int): Array<PdfFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returned for archive paths only after the audio, text and PDF checks have all failed.
     */
    object ZipFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_zip

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<ZipFileType> {
            override fun createFromParcel(parcel: Parcel): ZipFileType {
                parcel.readInt()
                return ZipFileType
            }

            override fun newArray(size: Int): Array<ZipFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * APK kind, reached fifth in getFormatFileTypeWith.
     */
    object ApkFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_apk

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<ApkFileType> {
            override fun createFromParcel(parcel: Parcel): ApkFileType {
                parcel.readInt()
                return ApkFileType
            }

            override fun newArray(size: Int): Array<ApkFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Word kind; only reached when the audio, text, PDF, archive and APK checks all fail.
     */
    object DocFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_doc

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<DocFileType> {
            override fun createFromParcel(parcel: Parcel): DocFileType {
                parcel.readInt()
                return DocFileType
            }

            override fun newArray(size: Int): Array<DocFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Excel kind, checked after the Word predicate.
     */
    object XlsFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_xls

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<XlsFileType> {
            override fun createFromParcel(parcel: Parcel): XlsFileType {
                parcel.readInt()
                return XlsFileType
            }

            override fun newArray(size: Int): Array<XlsFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Last predicate branch; its icon is the same ic_file_unknown drawable that OtherFileType and
     * Unknown use.
     */
    object PptFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_unknown

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<PptFileType> {
            override fun createFromParcel(parcel: Parcel): PptFileType {
                parcel.readInt()
                return PptFileType
            }

            override fun newArray(size: Int): Array<PptFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * getFormatFileTypeWith never returns this kind; it shares the audio icon with Mp3FileType.
     */
    object Mp4FileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_audio

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<Mp4FileType> {
            override fun createFromParcel(parcel: Parcel): Mp4FileType {
                parcel.readInt()
                return Mp4FileType
            }

            override fun newArray(size: Int): Array<Mp4FileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not produced by either companion function; also uses the audio icon.
     */
    object VideoFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_audio

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<VideoFileType> {
            override fun createFromParcel(parcel: Parcel): VideoFileType {
                parcel.readInt()
                return VideoFileType
            }

            override fun newArray(size: Int): Array<VideoFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not produced by either companion function; also uses the audio icon.
     */
    object WavFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_audio

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<WavFileType> {
            override fun createFromParcel(parcel: Parcel): WavFileType {
                parcel.readInt()
                return WavFileType
            }

            override fun newArray(size: Int): Array<WavFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not produced by either companion function; shares the unknown-file icon.
     */
    object OtherFileType : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_unknown

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<OtherFileType> {
            override fun createFromParcel(parcel: Parcel): OtherFileType {
                parcel.readInt()
                return OtherFileType
            }

            override fun newArray(size: Int): Array<OtherFileType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Result of getFormatFileTypeView for every path, and of getFormatFileTypeWith whenever no
     * predicate matches.
     */
    object Unknown : FileTypeFormat() {
        override val iconFileResId: Int = R.drawable.ic_file_unknown

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
    val CREATOR = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                // Reads back the placeholder and returns this same object, so equality with
                // Unknown holds after unparcelling.
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }
}
