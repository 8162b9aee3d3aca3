package util

/** The clock of the ad limiter. */
object TimeProvider {
    /**
     * Wall-clock time, so it jumps whenever the device clock is changed.
     */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
