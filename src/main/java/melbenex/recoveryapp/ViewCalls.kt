package melbenex.recoveryapp

import android.view.View

/** [View.show] and [View.hide] with the view passed in, as the premium screen's helpers call them. */
fun show(view: View) = view.show()

/**
 * This does the same as the View.hide extension, with the view passed as an argument.
 */
fun hide(view: View) = view.hide()
