/*
 * Shows a native ad in the language-screen layout, which is inflated into this view the first time
 * binding is read. setNativeAd runs the base populate hooks to fill the headline, body,
 * call-to-action and icon and to register them with nativeAdView, then binds the ad to
 * nativeAdView last. applyStyles can restyle the same children at any time and changes only the
 * properties whose style value is set.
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
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import util.network.NetworkChecker as ConnectivityChecker
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import databinding.AdsNativeLanguageBinding

class AdsCustomNativeLanguageView : AdsCustomBaseNativeBannerView {
    /**
     * Inflating with this as the parent attaches the layout as a child of the FrameLayout; the
     * lazy delegate makes that happen once, on first use by any method.
     */
    private val binding by lazy {
        AdsNativeLanguageBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun applyStyles(styles: NativeAdStyle) {
        // The shared background goes to the container, headline and body. headlineBackground and
        // bodyBackground are applied further down, so they take precedence when both are set.
        styles.background?.let {
            binding.adContainer.background = it
            binding.adHeadline.background = it
            binding.adBody.background = it
        }

        styles.headlineTypeface?.let {
            binding.adHeadline.typeface = it
        }

        styles.bodyTypeface?.let {
            binding.adBody.typeface = it
        }


        styles.ctaTypeface?.let {
            binding.adCallToAction.typeface = it
        }

        styles.headlineColor?.let {
            binding.adHeadline.setTextColor(it.toInt())
        }

        styles.bodyColor?.let {
            binding.adBody.setTextColor(it.toInt())
        }

        styles.ctaColor?.let {
            binding.adCallToAction.setTextColor(it.toInt())
        }

        // A size of zero or below keeps the layout's own size. TextView reads the assigned value
        // in sp.
        if (styles.ctaTextSize > 0.0f) {
            binding.adCallToAction.textSize = styles.ctaTextSize
        }

        if (styles.headlineTextSize > 0.0f) {
            binding.adHeadline.textSize = styles.headlineTextSize
        }

        if (styles.bodyTextSize > 0.0f) {
            binding.adBody.textSize = styles.bodyTextSize
        }

        styles.ctaBackgroundColor?.let {
            // Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException
            // for text it cannot parse.
            binding.adCallToAction.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(it))
        }

        styles.headlineBackground?.let {
            binding.adHeadline.background = it
        }

        styles.bodyBackground?.let {
            binding.adBody.background = it
        }
        invalidate()
        requestLayout()

    }

    override fun populateCallToAction(nativeAd: NativeAd) {
        // Registers the call-to-action and headline views here so both are in place before
        // setNativeAd hands the ad to nativeAdView.
        binding.nativeAdView.callToActionView = binding.adCallToAction
        binding.nativeAdView.headlineView = binding.adHeadline
        binding.adCallToAction.text = nativeAd.callToAction
    }

    override fun populateBody(nativeAd: NativeAd) {
        // With a null body, the text view keeps its layout text and is not registered as the body
        // asset.
        nativeAd.body?.let {
            binding.adBody.text = it
            binding.nativeAdView.bodyView = binding.adBody
        }
    }

    override fun populateImage(nativeAd: NativeAd) {
        // Hidden first, so an ad without an icon leaves no empty icon slot.
        binding.adIcon.visibility = GONE
        val icon = nativeAd.icon
        icon?.let {
            binding.adIcon.visibility = VISIBLE
            // When offline, the slot stays visible but no image is requested. When online, the
            // memory cache is skipped while the disk cache strategy still applies.
            if (ConnectivityChecker.isConnected(context)) {
                val requestOptions = RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        context.resources.getDimensionPixelSize(R.dimen.ad_corner_radius),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
                Glide.with(this)
                    .load(it.uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(requestOptions)
                    .into(binding.adIcon)
            }
        }
    }

    override fun populateHeadline(nativeAd: NativeAd) {
        binding.adHeadline.text = nativeAd.headline
        nativeAd.extras
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // Binding comes after the populate hooks, so every asset view is already registered when
        // the SDK receives the ad.
        super.setNativeAd(nativeAd)
        binding.nativeAdView.setNativeAd(nativeAd)
    }

    override fun destroy() {
        // Reached from the base class when the view detaches; it releases the ad held by
        // nativeAdView.
        binding.nativeAdView.destroy()
    }
}
