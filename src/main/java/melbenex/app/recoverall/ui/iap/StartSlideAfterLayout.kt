package melbenex.app.recoverall.ui.iap

import kotlinx.coroutines.delay

// Gives the layout a moment to settle before the slide starts.
suspend fun IapPremiumActivity.startSlideAfterLayout() {
    // Waits 500 ms before starting the slide; runs on the caller's coroutine.
    delay(500)
    startSlideWithDelay()
}
