package util.network

import android.app.Dialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Window helpers for dialogs.
 */
object DialogUtils {
    /** Hides the navigation bar behind [dialog]; a swipe shows it for a moment. */
    fun hideNavigationBar(dialog: Dialog) {
        // A dialog with no window has no bars to hide.
        val window = dialog.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Set before hide, so a swipe brings the bar back only for a moment and it hides
            // again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }
}
