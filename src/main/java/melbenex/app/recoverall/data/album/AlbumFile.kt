/*
 * Holds one album's name, files and type, and turns the name into labels for display. getAlbumName
 * picks a localized string for grouped types, while getDisplayName and isAlbumHidden treat a
 * leading dot as the hidden marker.
 */
package melbenex.app.recoverall.data.album

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Context
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.OtherViewType

data class AlbumFile(
    var name: String,
    var itemFileData: MutableList<ItemFileData>,
    var albumType: AlbumType,
    val fileViewType: FileViewType,
) {

    /**
     * These properties sit outside the constructor, so the generated equals, hashCode and copy
     * ignore them, and copy() resets them to their defaults.
     */
    var isFolderHidden: Boolean = false
    var isProcessDone: Boolean = false
    var childViewType: AlbumChildViewType = AlbumChildViewType.Title

    fun getAlbumName(context: Context): String = when {
        // With OtherViewType and albumType All, no inner branch matches, so the label is lbl_other
        // rather than all.
        fileViewType == OtherViewType -> when {
            albumType == AlbumType.Document -> context.getString(R.string.lbl_document)
            albumType == AlbumType.Audio -> context.getString(R.string.lbl_audio)
            albumType == AlbumType.Apk -> context.getString(R.string.file_apk)
            else -> context.getString(R.string.lbl_other)
        }

        albumType == AlbumType.All -> context.getString(R.string.all)
        else -> name
    }

    fun getDisplayName(): String {
        if (name.length == 0) return ""
        val index = name.indexOf(".")
        return try {
            // ".Camera" gives "Camera", while "a.b" has index 1 and comes back unchanged.
            if (index == 0) name.substring(1)
            else name
        } catch (e: Exception) {
            name
        }
    }

    fun isAlbumHidden(): Boolean {
        if (name.length == 0) return false
        val index = name.indexOf(".")
        return index == 0
    }
}
