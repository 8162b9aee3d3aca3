package extensions

import android.app.Activity

/** True once the activity is finishing or destroyed, when it must no longer be used for UI. */
fun Activity.isActivityUnavailable(): Boolean = isFinishing || isDestroyed
