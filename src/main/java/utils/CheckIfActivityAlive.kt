package utils

import android.app.Activity

/** Runs [block] on this activity only while it is neither finishing nor destroyed. */
fun <T : Activity> T.checkIfActivityAlive(block: T.() -> Unit) = ActivityUtils.checkIfActivityAlive(this, block)
