/*
 * Exposes the ad dimension resource ids as Java static fields.
 */
package res

import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * Sizes of the native ad views.
 */
object AdDimens {
    @JvmField
    val cornerRadius = R.dimen.ad_corner_radius

    /**
     * Same resource as cornerRadius, under a constant-style name.
     */
    @JvmField
    val CORNER_RADIUS = R.dimen.ad_corner_radius

    @JvmField
    val iconCornerRadius = R.dimen.ad_icon_corner_radius

    @JvmField
    val adHorizontalMargin = R.dimen.ad_horizontal_margin
}
