package utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import extensions.isActivityUnavailable
import java.io.File

/**
 * Window helpers shared by the screens.
 */
object ActivityUtils {
    /** Hides the system bars while an overlay covers the screen; a swipe shows them for a moment. */
    fun applyOverlayMode(activity: Activity) {
        // Without a window the controller can't act, so this needs a fully created activity.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // Transient behaviour: a swipe shows the bars briefly and they hide again by themselves.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /** Shows the system bars again. */
    fun clearOverlayMode(activity: Activity) {
        // Only shows the bars; the swipe behaviour set by applyOverlayMode stays on the
        // controller.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * The tag marks the overlay among the content's children: showLoading uses it to avoid
     * stacking a second overlay, and dismissLoading uses it to find the one to remove.
     */
    private const val LOADING_TAG = "ActivityUtils.loading"

    /** Covers the screen with a progress overlay (while a full-screen ad loads or shows); taps stop there. */
    fun showLoading(activity: Activity) {
        // Without a content view there is nothing to cover.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // At most one overlay at a time; repeated calls do nothing.
        if (content.findViewWithTag<FrameLayout>(LOADING_TAG) != null) return
        val overlay = FrameLayout(activity).apply {
            tag = LOADING_TAG
            // Being clickable, the overlay consumes touches, so the views beneath get none while
            // it shows.
            isClickable = true
            // Alpha 128 of 255: black at about 50% opacity.
            setBackgroundColor(Color.argb(128, 0, 0, 0))
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        // Added last, so it draws above every other child of the content.
        content.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Removes the overlay of showLoading, if any. */
    fun dismissLoading(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Does nothing when no overlay is showing.
        content.findViewWithTag<FrameLayout>(LOADING_TAG)?.let { content.removeView(it) }
    }

    /** The full-screen window of the app's pages: the system bars are hidden as for an overlay. */
    fun setupWindow(activity: Activity) = applyOverlayMode(activity)

    /** Hides the system bars, as [setupWindow] does. */
    fun hideSystemUI(activity: Activity) = setupWindow(activity)

    /** Runs [block] on [activity] only while it is neither finishing nor destroyed. */
    fun <T : Activity> checkIfActivityAlive(activity: T, block: T.() -> Unit) {
        if (!activity.isActivityUnavailable()) activity.block()
    }

    /**
     * Opens [file] in an app that can view its type; shows [notFoundMessage] when the file is gone
     * or no app can open it.
     */
    fun openFile(activity: Activity, file: File, notFoundMessage: String) {
        if (!file.exists()) {
            Toast.makeText(activity, notFoundMessage, Toast.LENGTH_SHORT).show()
            return
        }
        // The authority must equal the provider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        // The read grant lets the receiving app open the content URI without storage permission.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // The chooser makes the user pick an app each time instead of using a default.
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, notFoundMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
