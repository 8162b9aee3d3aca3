package screen

import android.content.Context

/**
 * Sizes of the screen the app is shown on.
 */
object ScreenHelper {
    /** The width of the display the [context] shows on, in pixels. */
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
