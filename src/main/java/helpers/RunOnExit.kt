package helpers

import logging.AppLogger

/** Runs [block], a side task such as an analytics event, so that its failure stops nothing else. */
fun runOnExit(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // Only Exception is caught, so Errors still propagate. Only the message is logged, and it
        // can be null.
        AppLogger.log("runOnExit: ${e.message}")
    }
}
