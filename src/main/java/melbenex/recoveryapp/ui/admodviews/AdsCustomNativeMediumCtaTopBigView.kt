/*
 * Shows a Google native ad in a layout inflated from NativeAdConstraintBinding, with headline,
 * subtitle and caption texts, a media view inside a rounded card, and a Glide-loaded icon.
 * bindStyles applies each set or positive AdViewStyle field to the texts and container, and then
 * calls applyExtraStyles for background color, border, corner radius, margins and card elevation.
 * The bind methods fill the texts from a NativeAd and register them as headline, body and
 * call-to-action views on nativeAdView. setNativeAd forwards the ad to the base class and then to
 * nativeAdView, and destroyAd releases it.
 */
package melbenex.recoveryapp.ui.admodviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import ads.factory.DimensionUtils
import app.nativead.binding.NativeAdConstraintBinding
import util.network.NetworkChecker
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import res.AdDimens
import melbenex.recoveryapp.setMargins
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AdsCustomNativeMediumCtaTopBigView : AdsCustomBaseNativeView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * The layout is inflated into this view on the first access through binding, not when the view
     * is constructed.
     */
    private val bindingLazy = lazy {
        NativeAdConstraintBinding.inflate(LayoutInflater.from(context), this)
    }

    private val binding: NativeAdConstraintBinding by bindingLazy

    private fun applyExtraStyles(style: AdViewStyle) {
        // This runs after bindStyles, so a parsed color here overrides a buttonBackground drawable
        // on contentLayout; an unparsable string makes Color.parseColor throw
        // IllegalArgumentException.
        style.headline?.let { color -> binding.contentLayout.setBackgroundColor(Color.parseColor(color)) }
        style.body?.let { stroke -> binding.cornerView.setBorderColor(stroke) }
        // mediaCard receives DimensionUtils.dpToPx of the value, while cornerView.setCornerRadius
        // takes it as is.
        style.width?.toInt()?.let { radius ->
            binding.mediaCard.radius = DimensionUtils.dpToPx(radius).toFloat()
            binding.cornerView.setCornerRadius(radius)
        }
        // The horizontal margins come from the style, and the vertical ones stay at 2f.
        style.margin?.toInt()?.let { margin ->
            binding.nativeAdView.setMargins(margin.toFloat(), 2f, margin.toFloat(), 2f)
        }
        // When null, the card keeps its current translationZ; otherwise it is set to 2 or 0
        // pixels.
        style.isVisible?.let { shown ->
            if (shown) binding.mediaCard.translationZ = 2f
            else {
                binding.mediaCard.translationZ = 0f
            }
        }
    }

    override fun bindStyles(style: AdViewStyle) {
        style.buttonBackground?.let { drawable ->
            binding.contentLayout.background = drawable
            binding.headlineText.background = drawable
            binding.subtitleText.background = drawable
        }
        style.headlineTypefaceAlt?.let { typeface -> binding.headlineText.typeface = typeface }
        style.bodyTypeface?.let { typeface -> binding.subtitleText.typeface = typeface }
        style.headlineTypeface?.let { typeface -> binding.captionText.typeface = typeface }
        style.titleColor?.let { color -> binding.headlineText.setTextColor(color.toInt()) }
        style.buttonColor?.let { color -> binding.subtitleText.setTextColor(color.toInt()) }
        style.bodyColor?.let { color -> binding.captionText.setTextColor(color.toInt()) }
        // Non-positive sizes are skipped; a bodySize of 12f, for example, sets headlineText to
        // 12sp.
        val textSizeTitle = style.titleSize
        if (textSizeTitle > 0) binding.captionText.textSize = textSizeTitle
        val textSizeHeadline = style.bodySize
        if (textSizeHeadline > 0) binding.headlineText.textSize = textSizeHeadline
        val textSizeButton = style.buttonSize
        if (textSizeButton > 0) binding.subtitleText.textSize = textSizeButton

        // The tint applies to whichever background captionText has at this point.
        style.title?.let { color ->
            binding.captionText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
        // Because these follow the buttonBackground step, they win over it on headlineText and
        // subtitleText.
        style.backgroundDrawable?.let { drawable -> binding.headlineText.background = drawable }
        style.iconDrawable?.let { drawable -> binding.subtitleText.background = drawable }
        applyExtraStyles(style)
        // Redraw and re-measure, since sizes, backgrounds and margins may have changed.
        invalidate()
        requestLayout()
    }

    override fun destroyAd() {
        // releases the ad held by the native ad view
        binding.nativeAdView.destroy()
    }

    override fun bindAssets(nativeAd: NativeAd) {
        // captionText serves as the call to action and headlineText as the headline; a null asset
        // shows as empty text.
        binding.nativeAdView.callToActionView = binding.captionText
        binding.nativeAdView.headlineView = binding.headlineText
        binding.nativeAdView.mediaView = binding.mediaView
        binding.headlineText.text = nativeAd.headline
        binding.captionText.text = nativeAd.callToAction
    }

    override fun bindBody(nativeAd: NativeAd) {
        // A missing body leaves subtitleText and the bodyView registration as they were.
        nativeAd.body?.let {
            binding.subtitleText.text = it
            binding.nativeAdView.bodyView = binding.subtitleText
        }
    }

    override fun bindImage(nativeAd: NativeAd) {
        // The icon stays hidden unless the ad supplies one.
        binding.iconImage.visibility = GONE

        nativeAd.icon?.let { image ->
            binding.iconImage.visibility = VISIBLE
            // With no network, the icon is visible but empty; otherwise Glide loads it without
            // memory or disk caching and rounds every corner by AdDimens.iconCornerRadius pixels.
            if (NetworkChecker.isNetworkAvailable(context)) {
                // loads the ad icon with rounded corners, bypassing the memory cache
                Glide.with(this)
                    .load(image.uri)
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
        // nativeAdView receives the ad only after the base class, and it registers the asset views
        // assigned to it at that moment.
        super.setNativeAd(nativeAd)
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
