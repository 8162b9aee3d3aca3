/*
 * Shows a native ad in a linear layout with a headline, body text, a call-to-action label, a media
 * view and a rounded icon card. The container styles it through bindStyles, then calls
 * setNativeAd. setNativeAd runs the base class's bind steps and then gives the ad to the
 * NativeAdView. When the view is detached, the base class removes its children and calls destroyAd
 * to release the ad.
 */
package melbenex.recoveryapp.ui.admodviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import app.nativead.binding.NativeAdLinearBinding2
import melbenex.recoveryapp.setMargins
import ads.factory.DimensionUtils
import util.network.NetworkChecker

class AdsCustomNativeMediumCtaRightTopView : AdsCustomBaseNativeView {

    /**
     * Inflated into this view the first time any method touches it.
     */
    private val binding: NativeAdLinearBinding2 by lazy {
        NativeAdLinearBinding2.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Reads the place-level fields as layout settings. Because it runs last, a headline color
     * replaces any buttonBackground drawable on bodyContainer.
     */
    private fun applyLayoutStyles(style: AdViewStyle) {
        style.headline?.let {
            // Throws IllegalArgumentException when the string is not a color Color.parseColor
            // understands, such as #RRGGBB.
            binding.bodyContainer.setBackgroundColor(Color.parseColor(it))
        }
        style.body?.let {
            binding.backgroundView.setBorderColor(it)
        }
        style.width?.let {
            // The icon card gets this radius through DimensionUtils.dpToPx, while the background
            // view gets the raw number.
            val radius = it.toInt()
            binding.iconCard.setRadius(DimensionUtils.dpToPx(radius).toFloat())
            binding.backgroundView.setCornerRadius(radius)
        }
        style.margin?.let {
            val margin = it.toInt().toFloat()
            // The side margin goes in the first and third places of setMargins, with 2f fixed in
            // the others.
            binding.nativeAdView.setMargins(margin, 2f, margin, 2f)
        }
        style.isVisible?.let {
            // translationZ is in pixels: true raises the icon card by 2 px, and false leaves it at
            // 0.
            if (it) {
                binding.iconCard.setTranslationZ(2f)
            } else {
                binding.iconCard.setTranslationZ(0f)
            }
        }
    }

    override fun bindStyles(style: AdViewStyle) {
        // The same style fields feed other views than their names say. headlineTypefaceAlt,
        // titleColor and bodySize go to advertiserText, bodyTypeface, buttonColor and buttonSize
        // go to bodyText, and headlineTypeface, bodyColor and titleSize go to actionText.
        style.buttonBackground?.let { backgroundColor ->
            binding.bodyContainer.background = backgroundColor
            binding.advertiserText.background = backgroundColor
            binding.bodyText.background = backgroundColor
        }

        // Set typographical styles
        style.headlineTypefaceAlt?.let { typeface ->
            binding.advertiserText.typeface = typeface
        }
        style.bodyTypeface?.let { typeface ->
            binding.bodyText.typeface = typeface
        }
        style.headlineTypeface?.let { typeface ->
            binding.actionText.typeface = typeface
        }

        // Set color styles
        style.titleColor?.let { color ->
            binding.advertiserText.setTextColor(color.toInt())
        }

        style.buttonColor?.let { color ->
            binding.bodyText.setTextColor(color.toInt())
        }
        style.bodyColor?.let { color ->
            binding.actionText.setTextColor(color.toInt())
        }

        // Set text size styles
        style.titleSize.let { size ->
            if (size > 0) {
                // Sizes are in sp, and only positive values are applied, so 0 keeps the size from
                // the layout.
                binding.actionText.textSize = size
            }
        }
        style.bodySize.let { size ->
            if (size > 0) {
                binding.advertiserText.textSize = size
            }
        }
        style.buttonSize.let { size ->
            if (size > 0) {
                binding.bodyText.textSize = size
            }
        }
        // Tints actionText's background, so its drawable keeps its shape and takes this color.
        style.title?.let { color ->
            binding.actionText.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(color))
        }

        // Set background styles
        style.backgroundDrawable?.let { drawable ->
            binding.advertiserText.background = drawable
        }
        // Set after buttonBackground, so these drawables win on advertiserText and bodyText when
        // both are given.
        style.iconDrawable?.let { drawable ->
            binding.bodyText.background = drawable
        }

        applyLayoutStyles(style)

        // Apply the styles to the layout
        invalidate()
        // Text size and margin changes alter measured sizes, which invalidate alone would not
        // redo.
        requestLayout()
    }

    override fun destroyAd() {
        // Reached from the base class when the view leaves the window.
        binding.nativeAdView.destroy()
    }

    override fun bindAssets(nativeAd: NativeAd) {
        // advertiserText is registered as the headline view and filled with the ad's headline, and
        // actionText takes the call to action.
        binding.nativeAdView.setCallToActionView(binding.actionText)
        binding.nativeAdView.setHeadlineView(binding.advertiserText)
        binding.nativeAdView.setMediaView(binding.mediaView)
        binding.advertiserText.text = nativeAd.headline
        binding.actionText.text = nativeAd.callToAction
    }

    override fun bindBody(nativeAd: NativeAd) {
        val body = nativeAd.body
        // When the ad has no body, bodyText is left as it was and not registered.
        if (body != null) {
            binding.bodyText.text = body
            binding.nativeAdView.setBodyView(binding.bodyText)
        }

    }

    override fun bindImage(nativeAd: NativeAd) {
        // Starts hidden, so only ads that carry an icon show the slot.
        binding.iconImage.visibility = GONE
        val icon = nativeAd.icon
        if (icon != null) {
            binding.iconImage.visibility = VISIBLE
            // The icon is loaded only when connected, with no memory or disk cache, so each bind
            // downloads it again. Offline the slot is shown empty.
            if (NetworkChecker.isConnected(context)) {
                Glide.with(this)
                    .load(icon.uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(getGlideOptions())
                    .into(binding.iconImage)
            }
        }
    }

    override fun bindExtras(nativeAd: NativeAd) {

    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // The asset views are filled and registered by the base steps before the NativeAdView
        // receives the ad.
        super.setNativeAd(nativeAd)

        // Call the nativeAdView.setNativeAd() method
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
