package app

import android.app.Activity

/**
 * Leaves the app from its last screen.
 */
object AppExitUtils {
    /** Finishes [activity] and every activity below it in its task. */
    fun exitApp(activity: Activity) {
        // Only activities with this task's affinity close. The process itself keeps running.
        activity.finishAffinity()
    }
}
