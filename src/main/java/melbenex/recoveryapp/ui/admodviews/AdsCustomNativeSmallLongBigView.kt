/*
 * Shows a Google native ad as a card with a headline, a call-to-action caption, an optional body
 * line and an icon, all in a NativeAdCardBinding layout inflated into this view. setNativeAd runs
 * the superclass handling and then hands the ad to the binding's NativeAdView. The bind hooks fill
 * the texts, register the headline, call-to-action and body views with that NativeAdView, and load
 * the icon through Glide. bindStyles maps an AdViewStyle onto the same views and ends in
 * applyCustomStyles, and destroyAd releases the NativeAdView.
 */
package melbenex.recoveryapp.ui.admodviews

import ads.factory.DimensionUtils
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.nativead.binding.NativeAdCardBinding
import util.network.NetworkChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import melbenex.recoveryapp.setMargins

class AdsCustomNativeSmallLongBigView : AdsCustomBaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding: NativeAdCardBinding by lazy {
        NativeAdCardBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Color strings go through Color.parseColor, which throws IllegalArgumentException on text it
     * cannot parse. width is a corner radius: 8 gives the media card dpToPx(8) pixels but the
     * corner view a raw 8.
     */
    private fun applyCustomStyles(styles: AdViewStyle) {
        styles.headline?.let {
            binding.contentLayout.setBackgroundColor(Color.parseColor(it))
        }
        styles.body?.let {
            binding.cornerView.setBorderColor(it)
        }
        styles.width?.let {
            val rad = it.toInt()
            binding.mediaCard.radius = DimensionUtils.dpToPx(rad).toFloat()
            binding.cornerView.setCornerRadius(rad)
        }
        // A margin of 12 sets 12 on the left and right and a fixed 2 on the top and bottom.
        styles.margin?.let {
            val value = it.toInt()
            binding.nativeAdView.setMargins(
                value.toFloat(), 2f, value.toFloat(), 2f
            )
        }
        styles.isVisible?.let {
            if (it) {
                binding.mediaCard.translationZ = 2f
            } else {
                binding.mediaCard.translationZ = 0f
            }
        }
    }

    /**
     * Text sizes apply only above zero, so 0 keeps the layout's size; titleSize goes to the
     * caption and bodySize to the headline.
     */
    override fun bindStyles(styles: AdViewStyle) {
        styles.headlineTypefaceAlt?.let {
            binding.headlineText.typeface = it
        }
        styles.headlineTypeface?.let {
            binding.captionText.typeface = it
        }
        if (styles.titleSize > 0) {
            binding.captionText.textSize = styles.titleSize.toFloat()
        }
        if (styles.bodySize > 0) {
            binding.headlineText.textSize = styles.bodySize.toFloat()
        }
        styles.title?.let {
            binding.captionText.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(it))
        }
        styles.backgroundDrawable?.let {
            binding.headlineText.background = it
        }
        // This runs after backgroundDrawable, so when both are set the headline ends with
        // buttonBackground; a headline color in applyCustomStyles then replaces the content
        // layout's background.
        styles.buttonBackground?.let {
            binding.contentLayout.background = it
            binding.headlineText.background = it
        }
        styles.titleColor?.let {
            binding.headlineText.setTextColor(it)
        }
        styles.bodyColor?.let {
            binding.captionText.setTextColor(it)
        }
        applyCustomStyles(styles)

        // Redraw and remeasure, since sizes, margins and backgrounds may have changed.
        invalidate()
        requestLayout()
    }

    override fun destroyAd() {
        binding.nativeAdView.destroy()
    }

    override fun bindAssets(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.captionText
        binding.nativeAdView.headlineView = binding.headlineText

        binding.headlineText.text = nativeAd.headline
        binding.captionText.text = nativeAd.callToAction
    }

    override fun bindExtras(nativeAd: NativeAd) {
        // The headline is already set in bindAssets for this layout.
    }

    /**
     * With a null body the subtitle keeps its old text and no body view is registered.
     */
    override fun bindBody(nativeAd: NativeAd) {
        if (nativeAd.body != null) {
            binding.subtitleText.text = nativeAd.body
            binding.nativeAdView.bodyView = binding.subtitleText
        }
    }

    override fun bindImage(nativeAd: NativeAd) {
        // The icon is hidden first so an ad without one shows none; offline, the icon view is
        // shown but nothing new is loaded into it.
        binding.iconImage.visibility = View.GONE

        nativeAd.icon?.let { icon ->
            binding.iconImage.visibility = View.VISIBLE

            if (NetworkChecker.isConnected(context)) {
                Glide.with(this)
                    .load(icon.uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(getGlideOptions())
                    .into(binding.iconImage)
            }
        }
    }

    /**
     * The NativeAdView receives the ad only after the superclass handling has run.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        super.setNativeAd(nativeAd)
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
