package res

import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * Lottie animations of the ad views.
 */
object AdAnimations {
    /** Shown while an ad loads: a dot going round. */
    val loadingAnimation = R.raw.ad_loading
}
