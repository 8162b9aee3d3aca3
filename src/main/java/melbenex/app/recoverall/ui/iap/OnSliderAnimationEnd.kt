/*
 * Waits half a second and then renders the slider. Once the render callback fires, it launches a
 * coroutine on the activity's lifecycle scope that waits another half second and restarts
 * slideAnimator.
 */
package melbenex.app.recoverall.ui.iap

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import slider.SliderRenderer

suspend fun IapPremiumActivity.onSliderAnimationEnd(slider: SliderRenderer) {
    delay(500)
    AppLogger.info("==> onAnimationEnd sliderAnimator")
    slider.render {
        AppLogger.debug("==> onAnimationEnd renderAnimation")
        // Restart the slide animation shortly after rendering finishes.
        lifecycleScope.launch {
            delay(500)
            // The ?. call skips the restart while slideAnimator is null.
            slideAnimator?.start()
        }
    }
}
