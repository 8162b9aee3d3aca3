/*
 * Re-exports layout resource ids as static fields through @JvmField, so Java code reaches them as
 * LayoutIds.name without going through the object's INSTANCE.
 */
package res

import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * Layouts of the native ad views and of the ad frame's loading animation.
 */
object LayoutIds {
    /**
     * Names mix snake_case and camelCase; each field name is what Java callers use, so renaming
     * one breaks them. The values are int resource ids for inflation, not views.
     */
    @JvmField val lottie_animation = R.layout.lottie_animation
    @JvmField val nativeAdCard = R.layout.native_ad_card
    @JvmField val nativeAdCompact = R.layout.native_ad_compact
    @JvmField val nativeAdCompact2 = R.layout.native_ad_compact2
    @JvmField val nativeAdConstraint = R.layout.native_ad_constraint
    @JvmField val nativeAdConstraint2 = R.layout.native_ad_constraint2
    @JvmField val nativeAdDivided = R.layout.native_ad_divided
    @JvmField val nativeAdFrame = R.layout.native_ad_frame
    @JvmField val nativeAdFull = R.layout.native_ad_full
    @JvmField val nativeAdLinear = R.layout.native_ad_linear
    @JvmField val nativeAdLinear2 = R.layout.native_ad_linear2
    @JvmField val nativeAdMedia = R.layout.native_ad_media
    @JvmField val nativeAdRelative = R.layout.native_ad_relative
    @JvmField val nativeAdSimple = R.layout.native_ad_simple
    @JvmField val native_ad_item = R.layout.native_ad_item
}
