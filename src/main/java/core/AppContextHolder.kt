package core

import android.content.Context

/** Holds the application context for code built without one (analytics); RecoveryApplication sets it at start. */
object AppContextHolder {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
