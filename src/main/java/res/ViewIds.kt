/*
 * Re-exports the view ids of the native ad layouts as static int fields, so Java code can look
 * views up with findViewById(ViewIds.name).
 */
package res

import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * Ids of the views in the native ad layouts.
 */
object ViewIds {
    /**
     * Each value is an R.id int; findViewById returns null when the inflated layout has no view
     * with that id.
     */
    @JvmField val actionContainer = R.id.actionContainer
    @JvmField val actionText = R.id.actionText
    @JvmField val advertiserText = R.id.advertiserText
    @JvmField val animation_view = R.id.animation_view
    @JvmField val backgroundView = R.id.backgroundView
    @JvmField val bodyText = R.id.bodyText
    @JvmField val captionText = R.id.captionText
    @JvmField val card_view = R.id.card_view
    @JvmField val container = R.id.container
    @JvmField val contentContainer = R.id.contentContainer
    @JvmField val contentLayout = R.id.contentLayout
    /**
     * corner_view and cornerView, like native_ad_view and nativeAdView, are separate ids; a lookup
     * with one never finds a view declared with the other, so use the spelling the layout
     * declares.
     */
    @JvmField val corner_view = R.id.corner_view
    @JvmField val cornerView = R.id.cornerView
    @JvmField val footerLayout = R.id.footerLayout
    @JvmField val headlineText = R.id.headlineText
    @JvmField val icon_view = R.id.icon_view
    @JvmField val iconCard = R.id.iconCard
    @JvmField val iconImage = R.id.iconImage
    @JvmField val label_text = R.id.label_text
    @JvmField val leadingLayout = R.id.leadingLayout
    @JvmField val mediaCard = R.id.mediaCard
    @JvmField val mediaContainer = R.id.mediaContainer
    @JvmField val mediaView = R.id.mediaView
    @JvmField val native_ad_view = R.id.native_ad_view
    @JvmField val nativeAdView = R.id.nativeAdView
    @JvmField val primary_text = R.id.primary_text
    @JvmField val relativeActionContainer = R.id.relativeActionContainer
    @JvmField val secondary_text = R.id.secondary_text
    @JvmField val subtitleText = R.id.subtitleText
    @JvmField val tertiary_text = R.id.tertiary_text
    @JvmField val titleText = R.id.titleText
}
