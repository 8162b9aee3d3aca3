package utils

import android.app.Activity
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
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /** Shows the system bars again. */
    fun clearOverlayMode(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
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
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, notFoundMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
