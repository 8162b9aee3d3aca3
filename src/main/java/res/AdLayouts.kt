package res

import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * The loading animation of each ad layout (ScreenHelper.resolveLayoutRes); one placeholder
 * animation serves them all.
 */
object AdLayouts {
    @JvmField val defaultAd = R.raw.ad_loading
    @JvmField val medium = R.raw.ad_loading
    @JvmField val mediumCtaRight = R.raw.ad_loading
    @JvmField val mediumCtaRightTop = R.raw.ad_loading
    @JvmField val mediumCtaTop = R.raw.ad_loading
    @JvmField val small = R.raw.ad_loading
    @JvmField val smallCtaRight = R.raw.ad_loading
    @JvmField val smallCtaTop = R.raw.ad_loading
    @JvmField val smallLong = R.raw.ad_loading
}
