package utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Window helpers shared by the screens.
 */
object ActivityUtils {
    /** Hides the system bars while an overlay covers the screen; a swipe shows them for a moment. */
    fun applyOverlayMode(activity: Activity) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /** Shows the system bars again. */
    fun clearOverlayMode(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }

    private const val LOADING_TAG = "ActivityUtils.loading"

    /** Covers the screen with a progress overlay (while a full-screen ad loads or shows); taps stop there. */
    fun showLoading(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (content.findViewWithTag<FrameLayout>(LOADING_TAG) != null) return
        val overlay = FrameLayout(activity).apply {
            tag = LOADING_TAG
            isClickable = true
            setBackgroundColor(Color.argb(128, 0, 0, 0))
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        content.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Removes the overlay of showLoading, if any. */
    fun dismissLoading(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.findViewWithTag<FrameLayout>(LOADING_TAG)?.let { content.removeView(it) }
    }
}
