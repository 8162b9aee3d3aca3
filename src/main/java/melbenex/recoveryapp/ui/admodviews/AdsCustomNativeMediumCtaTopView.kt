/*
 * Shows a Google native ad in a compact layout inflated from NativeAdCompactBinding2, with
 * advertiser, body and action texts, a media view and a rounded icon. bindStyles maps the
 * AdViewStyle typefaces, colors, sizes and drawables onto those texts, then delegates container
 * color, border, radius, margins and icon elevation to applyExtraStyles. bindAssets, bindBody and
 * bindImage copy the NativeAd's text and icon into the views and register them on nativeAdView,
 * and setNativeAd passes the ad on to it. Every view access goes through a binding that inflates
 * on first use.
 */
package melbenex.recoveryapp.ui.admodviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import ads.factory.DimensionUtils
import app.nativead.binding.NativeAdCompactBinding2
import util.network.NetworkChecker
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import res.AdDimens
import melbenex.recoveryapp.setMargins
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AdsCustomNativeMediumCtaTopView : AdsCustomBaseNativeView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Inflation into this view happens once, the first time binding is read.
     */
    private val bindingLazy = lazy {
        NativeAdCompactBinding2.inflate(LayoutInflater.from(context), this)
    }

    private val binding: NativeAdCompactBinding2 by bindingLazy

    private fun applyExtraStyles(style: AdViewStyle) {
        // Because this runs last, the parsed color replaces a buttonBackground drawable on
        // contentContainer; a malformed string throws IllegalArgumentException.
        style.headline?.let { color -> binding.contentContainer.setBackgroundColor(Color.parseColor(color)) }
        style.body?.let { stroke -> binding.backgroundView.setBorderColor(stroke) }
        // iconCard gets the DimensionUtils.dpToPx result, but backgroundView.setCornerRadius is
        // passed the raw value.
        style.width?.toInt()?.let { radius ->
            binding.iconCard.radius = DimensionUtils.dpToPx(radius).toFloat()
            binding.backgroundView.setCornerRadius(radius)
        }
        // Left and right use the style margin; top and bottom are always 2f.
        style.margin?.toInt()?.let { margin ->
            binding.nativeAdView.setMargins(margin.toFloat(), 2f, margin.toFloat(), 2f)
        }
        // true gives iconCard a 2-pixel translationZ, false gives 0, and null changes nothing.
        style.isVisible?.let { shown ->
            if (shown) binding.iconCard.translationZ = 2f
            else {
                binding.iconCard.translationZ = 0f
            }
        }
    }

    override fun bindStyles(style: AdViewStyle) {
        // contentContainer takes the drawable itself, and each text view takes its own copyForView
        // result.
        style.buttonBackground?.let { drawable ->
            binding.contentContainer.background = drawable
            binding.advertiserText.background = drawable.copyForView()
            binding.bodyText.background = drawable.copyForView()
        }
        style.headlineTypefaceAlt?.let { typeface -> binding.advertiserText.typeface = typeface }
        style.bodyTypeface?.let { typeface -> binding.bodyText.typeface = typeface }
        style.headlineTypeface?.let { typeface -> binding.actionText.typeface = typeface }
        style.titleColor?.let { color -> binding.advertiserText.setTextColor(color.toInt()) }
        style.buttonColor?.let { color -> binding.bodyText.setTextColor(color.toInt()) }
        style.bodyColor?.let { color -> binding.actionText.setTextColor(color.toInt()) }
        // Only positive sizes take effect, in sp; a buttonSize of 13f, for example, sets bodyText
        // to 13sp.
        val textSizeTitle = style.titleSize
        if (textSizeTitle > 0) binding.actionText.textSize = textSizeTitle
        val textSizeHeadline = style.bodySize
        if (textSizeHeadline > 0) binding.advertiserText.textSize = textSizeHeadline
        val textSizeButton = style.buttonSize
        if (textSizeButton > 0) binding.bodyText.textSize = textSizeButton

        // The tint colors actionText's current background.
        style.title?.let { color ->
            binding.actionText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
        // Set after buttonBackground, these override its copies on the same two views.
        style.backgroundDrawable?.let { drawable -> binding.advertiserText.background = drawable }
        style.iconDrawable?.let { drawable -> binding.bodyText.background = drawable }
        applyExtraStyles(style)
        invalidate()
        requestLayout()
    }

    override fun destroyAd() {
        // releases the ad held by the native ad view
        binding.nativeAdView.destroy()
    }

    override fun bindAssets(nativeAd: NativeAd) {
        // nativeAdView learns which child holds each asset; a null headline or callToAction shows
        // as empty text.
        binding.nativeAdView.callToActionView = binding.actionText
        binding.nativeAdView.headlineView = binding.advertiserText
        binding.nativeAdView.mediaView = binding.mediaView
        binding.advertiserText.text = nativeAd.headline
        binding.actionText.text = nativeAd.callToAction
    }

    override fun bindBody(nativeAd: NativeAd) {
        // With no body, the earlier bodyText text and bodyView registration remain.
        nativeAd.body?.let {
            binding.bodyText.text = it
            binding.nativeAdView.bodyView = binding.bodyText
        }
    }

    override fun bindImage(nativeAd: NativeAd) {
        // Starts hidden so ads without an icon leave no empty slot.
        binding.iconImage.visibility = GONE

        nativeAd.icon?.let { image ->
            binding.iconImage.visibility = VISIBLE
            // Offline, the view turns visible without content; online, caching is disabled on both
            // memory and disk, and all corners are rounded by AdDimens.iconCornerRadius pixels.
            if (NetworkChecker.isNetworkAvailable(context)) {
                // loads the ad icon with rounded corners, bypassing the memory cache
                Glide.with(this).load(image.uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .apply(
                        com.bumptech.glide.request.RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                context.resources.getDimensionPixelSize(AdDimens.iconCornerRadius),
                                0, RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .into(binding.iconImage)
            }
        }
    }

    override fun bindExtras(nativeAd: NativeAd) {
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // The asset views assigned to nativeAdView are registered when it receives the ad here,
        // after the base class.
        super.setNativeAd(nativeAd)
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
