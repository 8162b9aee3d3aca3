/*
 * Shows a Google Mobile Ads NativeAd in a compact layout with a headline, call-to-action text, an
 * optional body and an optional rounded icon. Each bind method fills a view from the ad and
 * registers it on the inner NativeAdView. bindStyles applies an AdViewStyle and then calls
 * applyExtraStyles for container colour, border, corner radius, margin and elevation. Every member
 * reaches the layout through one lazily created binding.
 */
package melbenex.recoveryapp.ui.admodviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.bumptech.glide.request.RequestOptions
import util.network.NetworkChecker
import res.AdDimens
import app.nativead.binding.NativeAdCompactBinding
import ads.factory.DimensionUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import melbenex.recoveryapp.setMargins

class AdsCustomNativeSmallCtaTopBigView : AdsCustomBaseNativeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated into this view the first time binding is read, whichever method reads
     * it first; later reads reuse the same views.
     */
    private val binding: NativeAdCompactBinding by lazy {
        NativeAdCompactBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Runs at the end of bindStyles, so a headline colour set on contentLayout replaces any
     * buttonBackground set there just before. A null field leaves its property unchanged.
     */
    private fun applyExtraStyles(styles: AdViewStyle) {
        styles.headline?.let {
            binding.contentLayout.setBackgroundColor(Color.parseColor(it))
        }
        styles.body?.let {
            binding.cornerView.setBorderColor(it)
        }
        styles.width?.let {
            // The width value is truncated to whole dp. For example, 8.9 becomes 8, which is
            // converted to pixels for the card, while cornerView receives the plain 8.
            binding.mediaCard.radius = DimensionUtils.dpToPx(it.toInt()).toFloat()
            binding.cornerView.setCornerRadius(it.toInt())
        }
        styles.margin?.let {
            // Left and right margins come from margin, truncated (12.7 becomes 12f); top and
            // bottom are fixed at 2f.
            binding.nativeAdView.setMargins(
                it.toInt().toFloat(),
                2f,
                it.toInt().toFloat(),
                2f,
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

    override fun bindStyles(styles: AdViewStyle) {
        styles.buttonBackground?.let {
            // Each view gets its own copy of the Drawable; a non-null backgroundDrawable later
            // replaces it on headlineText.
            binding.contentLayout.background = it
            binding.headlineText.background = it.copyForView()
        }
        // The style fields cross over. headlineTypefaceAlt, titleColor and bodySize style the
        // headline, while headlineTypeface, bodyColor and titleSize style the call-to-action
        // captionText.
        styles.headlineTypefaceAlt?.let {
            binding.headlineText.typeface = it
        }
        styles.headlineTypeface?.let {
            binding.captionText.typeface = it
        }
        styles.titleColor?.let {
            binding.headlineText.setTextColor(it)
        }
        styles.bodyColor?.let {
            binding.captionText.setTextColor(it)
        }
        // A size of zero or below is skipped. A positive value such as 14f is read by
        // TextView.textSize as 14 sp.
        styles.titleSize.let {
            if (it > 0f) {
                binding.captionText.textSize = it
            }
        }
        styles.bodySize.let {
            if (it > 0f) {
                binding.headlineText.textSize = it
            }
        }
        styles.title?.let {
            binding.captionText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
        }
        styles.backgroundDrawable?.let {
            binding.headlineText.background = it
        }
        applyExtraStyles(styles)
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

    override fun bindBody(nativeAd: NativeAd) {

        if (nativeAd.body != null) {
            binding.subtitleText.text = nativeAd.body
            binding.nativeAdView.bodyView = binding.subtitleText
        }

    }

    override fun bindImage(nativeAd: NativeAd) {
        // The icon is hidden first, so an ad without one leaves it gone. With an icon but no
        // network, it is shown but no load starts.
        binding.iconImage.visibility = View.GONE
        nativeAd.icon?.let { icon ->
            binding.iconImage.visibility = View.VISIBLE
            if (NetworkChecker.isNetworkAvailable(context)) {
                // Memory and disk caching are both off, so every bind fetches the icon from its
                // URI again.
                Glide.with(this)
                    .load(icon.uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                context.resources.getDimensionPixelSize(AdDimens.CORNER_RADIUS),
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
        super.setNativeAd(nativeAd)
        // NativeAdView tracks the asset views registered when it receives the ad, so bindAssets
        // and bindBody must have set them before this call.
        binding.nativeAdView.setNativeAd(nativeAd)
    }

}
