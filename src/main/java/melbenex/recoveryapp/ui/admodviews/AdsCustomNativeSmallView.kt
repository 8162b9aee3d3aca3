/*
 * Shows a Google native ad in a NativeAdDividedBinding layout with an advertiser line holding the
 * headline, an action text with the call to action, an optional body, a rounded icon and a
 * divider. setNativeAd runs the superclass handling and then passes the ad to the binding's
 * NativeAdView. The headline text is written in bindExtras, while bindAssets only registers views
 * and sets the call to action. bindStyles applies an AdViewStyle and ends with applyCustomStyles,
 * and destroyAd destroys the NativeAdView.
 */
package melbenex.recoveryapp.ui.admodviews

import ads.factory.DimensionUtils
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.nativead.binding.NativeAdDividedBinding
import util.network.NetworkChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import res.AdDimens
import melbenex.recoveryapp.setMargins
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AdsCustomNativeSmallView : AdsCustomBaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding: NativeAdDividedBinding by lazy {
        NativeAdDividedBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * headline colors the divider and body sets the background view's border color. A width of 10
     * gives the icon card dpToPx(10) pixels of radius and the background view a raw 10.
     */
    private fun applyCustomStyles(styles: AdViewStyle) {
        styles.headline?.let {
            binding.divider.setBackgroundColor(Color.parseColor(it))
        }
        styles.body?.let {
            binding.backgroundView.setBorderColor(it)
        }
        styles.width?.let {
            val rad = it.toInt()
            binding.iconCard.radius = DimensionUtils.dpToPx(rad).toFloat()
            binding.backgroundView.setCornerRadius(rad)
        }
        // A margin of 16 becomes 16 on the left and right and 2 on the top and bottom.
        styles.margin?.let {
            val value = it.toInt()
            binding.nativeAdView.setMargins(
                value.toFloat(), 2f, value.toFloat(), 2f
            )
        }
        // The lift is dpToPx(2), so it scales with screen density.
        styles.isVisible?.let {
            if (it) {
                binding.iconCard.translationZ = DimensionUtils.dpToPx(2).toFloat()
            } else {
                binding.iconCard.translationZ = 0f
            }
        }
    }

    override fun bindStyles(styles: AdViewStyle) {
        // This is applied first, so backgroundDrawable later replaces the advertiser text's
        // background, and a headline color in applyCustomStyles replaces the divider's.
        styles.buttonBackground?.let {
            binding.divider.background = it
            binding.advertiserText.background = it
        }

        styles.headlineTypefaceAlt?.let {
            binding.advertiserText.typeface = it
        }
        styles.headlineTypeface?.let {
            binding.actionText.typeface = it
        }
        styles.titleColor?.let {
            binding.advertiserText.setTextColor(it)
        }
        styles.bodyColor?.let {
            binding.actionText.setTextColor(it)
        }

        // Sizes apply only above zero; titleSize drives the action text and bodySize the
        // advertiser text.
        if (styles.titleSize > 0) {
            binding.actionText.textSize = styles.titleSize.toFloat()
        }
        if (styles.bodySize > 0) {
            binding.advertiserText.textSize = styles.bodySize.toFloat()
        }
        styles.title?.let {
            binding.actionText.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(it))
        }
        styles.backgroundDrawable?.let {
            binding.advertiserText.background = it
        }
        applyCustomStyles(styles)

        // Redraw and remeasure, because text sizes and margins may have changed.
        invalidate()
        requestLayout()
    }

    override fun destroyAd() {
        binding.nativeAdView.destroy()
    }

    /**
     * The advertiser text is registered as the headline view, but its text is set in bindExtras.
     */
    override fun bindAssets(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.actionText
        binding.nativeAdView.headlineView = binding.advertiserText

        binding.actionText.text = nativeAd.callToAction
    }

    /**
     * A null body skips both the text and the bodyView registration.
     */
    override fun bindBody(nativeAd: NativeAd) {
        if (nativeAd.body != null) {
            binding.bodyText.text = nativeAd.body
            binding.nativeAdView.bodyView = binding.bodyText
        }
    }

    override fun bindImage(nativeAd: NativeAd) {
        binding.iconImage.visibility = View.GONE

        nativeAd.icon?.let { icon ->
            binding.iconImage.visibility = View.VISIBLE

            // All four icon corners are rounded by the AdDimens.cornerRadius dimension in pixels,
            // with zero margin, in place of getGlideOptions.
            if (NetworkChecker.isConnected(context)) {
                val options = RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        context.resources.getDimensionPixelSize(AdDimens.cornerRadius),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
                // The memory cache is skipped, and the downloaded source data is cached on disk.
                Glide.with(this)
                    .load(icon.uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(options)
                    .into(binding.iconImage)
            }
        }
    }

    override fun bindExtras(nativeAd: NativeAd) {
        binding.advertiserText.text = nativeAd.headline
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        super.setNativeAd(nativeAd)
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
