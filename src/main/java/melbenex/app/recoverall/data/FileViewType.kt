/*
 * Sealed Parcelable base for list view kinds, each exposing an integer viewType.
 */
package melbenex.app.recoverall.data

import android.os.Parcelable

sealed class FileViewType : Parcelable {
    abstract val viewType: Int
}
