/*
 * Shows a native ad in the NativeAdFrameBinding layout as one form of AdsCustomBaseNativeView. The
 * bind hooks fill the headline, call-to-action, body and icon from a NativeAd and register those
 * children with the inner nativeAdView. bindStyles maps AdViewStyle fields onto the headline, the
 * button and the container. All of this goes through one lazily inflated binding, and setNativeAd
 * forwards the ad to the superclass and then to nativeAdView.
 */
package melbenex.recoveryapp.ui.admodviews

import ads.factory.DimensionUtils
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import app.nativead.binding.NativeAdFrameBinding
import res.AdDimens
import util.network.NetworkChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import melbenex.recoveryapp.setMargins
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AdsCustomNativeSmallCtaRightView : AdsCustomBaseNativeView {

    /**
     * The layout is inflated with this view as parent on first read, so whichever hook runs first
     * creates it.
     */
    private val binding: NativeAdFrameBinding by lazy {
        NativeAdFrameBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Applies container-level styles: background, border, corner radius, margins and elevation
     */
    private fun applyContainerStyles(style: AdViewStyle) {
        // Container background color
        style.headline?.let { colorString ->
            val color = Color.parseColor(colorString)
            // This runs after bindStyles has set buttonBackground, so this color replaces that
            // drawable on mediaContainer. Color.parseColor throws IllegalArgumentException on
            // unparseable strings.
            binding.mediaContainer.setBackgroundColor(color)
        }

        // Border color of the background layer
        style.body?.let { color ->
            binding.backgroundView.setBorderColor(color)
        }

        // Corner radius of the card and the background layer
        style.width?.let { radiusDp ->
            val radiusInt = radiusDp.toInt()
            // iconCard gets the dp value converted to pixels, while backgroundView gets the raw
            // integer. A fractional 8.7 becomes 8 for both.
            binding.iconCard.radius = DimensionUtils.dpToPx(radiusInt).toFloat()
            binding.backgroundView.setCornerRadius(radiusInt)
        }

        // Horizontal margins of the ad view
        style.margin?.let { marginDp ->
            val margin = marginDp.toInt()
            (binding.nativeAdView).setMargins(
                left = margin.toFloat(),
                right = margin.toFloat(),
                top = 2f,
                bottom = 2f
            )
        }

        // Card elevation
        style.isVisible?.let { show ->
            if (show) {
                // translationZ is in pixels. A null isVisible keeps the current elevation.
                binding.iconCard.translationZ = 2f
            } else {
                binding.iconCard.translationZ = 0f
            }
        }
    }

    override fun bindStyles(style: AdViewStyle) {
        // Apply background styles to layers
        style.buttonBackground?.let { value ->
            binding.mediaContainer.background = value
            // backgroundDrawable later replaces this drawable on advertiserText, and a non-null
            // headline replaces it on mediaContainer.
            binding.advertiserText.background = value
        }

        // Typeface
        style.headlineTypefaceAlt?.let {
            // advertiserText holds the headline and actionText the call-to-action, so each
            // typeface goes to the view of that role.
            binding.advertiserText.typeface = it
        }

        style.headlineTypeface?.let {
            binding.actionText.typeface = it
        }

        // Colors
        style.titleColor?.let {
            binding.advertiserText.setTextColor(it.toInt())
        }
        style.bodyColor?.let {
            binding.actionText.setTextColor(it.toInt())
        }

        // Text sizes
        if (style.titleSize > 0) {
            // Sizes are in sp, and zero or less keeps the layout size. bodyText is neither sized
            // nor colored here.
            binding.actionText.textSize = style.titleSize
        }
        if (style.bodySize > 0) {
            binding.advertiserText.textSize = style.bodySize
        }

        // CTA button background tint
        style.title?.let { ctaColor ->
            binding.actionText.backgroundTintList =
                android.content.res.ColorStateList.valueOf(Color.parseColor(ctaColor))
        }

        // Headline background override
        style.backgroundDrawable?.let { drawable ->
            binding.advertiserText.background = drawable
        }

        // Container-level styles
        applyContainerStyles(style)
        // Text sizes and margins change measurements, so a layout pass follows the redraw.
        invalidate()
        requestLayout()
    }

    override fun destroyAd() {
        binding.nativeAdView.destroy()
    }

    override fun bindAssets(nativeAd: NativeAd) {
        // Only the call-to-action and headline are registered here. bindBody adds bodyView when
        // the ad has a body, and no media view is registered.
        binding.nativeAdView.callToActionView = binding.actionText
        binding.nativeAdView.headlineView = binding.advertiserText

        binding.advertiserText.text = nativeAd.headline
        binding.actionText.text = nativeAd.callToAction
    }

    override fun bindBody(nativeAd: NativeAd) {
        nativeAd.body?.let {
            // A null body leaves the text and the bodyView registration unchanged.
            binding.bodyText.text = it
            binding.nativeAdView.bodyView = binding.bodyText
        }
    }

    override fun bindImage(nativeAd: NativeAd) {
        // The icon is hidden first, so an ad without an icon shows none.
        binding.iconImage.visibility = GONE
        nativeAd.icon?.let {
            binding.iconImage.visibility = VISIBLE
            // The icon loads only when a connection is reported. Memory and disk caches are
            // skipped, so each bind fetches it again, rounded on all corners to
            // AdDimens.cornerRadius.
            if (NetworkChecker.isConnected(context)) {
                Glide.with(this)
                    .load(it.uri)
                    .skipMemoryCache(
                        true
                    )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                context.resources.getDimensionPixelSize(AdDimens.cornerRadius),
                                0, RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .into(binding.iconImage)
            }
        }
    }

    override fun bindExtras(nativeAd: NativeAd) {
        // No extra assets in this layout
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        super.setNativeAd(nativeAd)
        // The ad reaches nativeAdView only after the superclass has handled it.
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
