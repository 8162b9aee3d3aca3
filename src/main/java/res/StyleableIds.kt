package res

import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * The attributes the ad frame reads from its layout.
 */
object StyleableIds {
    /**
     * Attribute indexes such as backgroundColorAttr are positions in this array, as
     * obtainStyledAttributes returns it.
     */
    val adAttrs: IntArray = R.styleable.AdsCustomBannerNativeFrameLayout
    val backgroundColorAttr = R.styleable.AdsCustomBannerNativeFrameLayout_adBackgroundColor
}
