package melbenex.recoveryapp.data

import androidx.annotation.DrawableRes

/**
 * One row of [melbenex.app.recoverall.ui.adapter.OptionListAdapter]'s single-choice list, such as a
 * language on the language screen. The adapter moves [isSelected] from row to row.
 */
open class FileCategory(
    val id: String,
    val title: String,
    @DrawableRes val iconRes: Int,
    val isFitImage: Boolean = false,
    val isHighlightable: Boolean = false,
    var isSelected: Boolean = false,
)
