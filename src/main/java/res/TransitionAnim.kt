package res

/**
 * Animations of a screen brought in over another: it fades in over the old one, and fades out
 * again when popped.
 */
object TransitionAnim {
    /**
     * Platform fade animations, so the app needs no anim resources of its own.
     */
    val enter = android.R.anim.fade_in
    val exit = android.R.anim.fade_out
    val popExit = android.R.anim.fade_out
}
