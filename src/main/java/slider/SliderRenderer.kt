package slider

import android.view.View

/**
 * Draws the shine of the premium button back at the start of its track, off the button's left
 * edge, ready for the next slide.
 */
class SliderRenderer(private val shine: View) {

    /** Moves the shine to the start and calls [onRendered] once that frame has been laid out. */
    fun render(onRendered: () -> Unit) {
        // Shifting by its own width puts the shine wholly left of its start. Before the first
        // layout the width is 0, so there is no shift then.
        shine.translationX = -shine.width.toFloat()
        shine.post { onRendered() }
    }
}
