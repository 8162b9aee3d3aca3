package logging

import android.util.Log

/** The app's debug log: every call writes one line to logcat under the tag "AppLogger". */
object AppLogger {
    private const val TAG = "AppLogger"

    /**
     * log, debug and logDebug are the same debug call. info and logInfo are the same info call.
     */
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
