/*
 * Binds a native ad to a long, small layout of icon, headline, body and call-to-action views
 * through the base class's populate hooks. The headline text is set in populateCallToAction, so
 * populateHeadline has nothing to do. Styling follows the sibling views, but the order of steps
 * differs, so the shared background wins over headlineBackground on the headline. The icon's
 * request options come from getGlideOptions instead of a local transformation.
 */
package melbenex.recoveryapp.ui.admodviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import imageloader.ImageLoader
import util.network.NetworkChecker as ConnectivityChecker
import databinding.NativeSmallLongBannerBinding

class AdsCustomNativeSmallLongBannerView : AdsCustomBaseNativeBannerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Inflated lazily into this view when an override first touches it.
     */
    private val binding by lazy {
        NativeSmallLongBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun populateCallToAction(nativeAd: NativeAd) {

        // Registering these views lets the SDK count taps on the button or the headline as ad
        // clicks.
        binding.nativeAdView.callToActionView = binding.callToAction
        binding.nativeAdView.headlineView = binding.headline
        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction
    }

    override fun populateBody(nativeAd: NativeAd) {
        // Only a non-null body is written and registered as the body asset.
        nativeAd.body?.let {
            binding.body.text = it
            binding.nativeAdView.bodyView = binding.body
        }
    }

    override fun populateImage(nativeAd: NativeAd) {
        // Hidden when the ad has no icon. When offline, the view is shown but nothing is loaded
        // into it, and the return leaves populateImage.
        binding.icon.visibility = View.GONE
        nativeAd.icon?.let { icon ->
            binding.icon.visibility = View.VISIBLE
            if (!ConnectivityChecker.isConnected(context)) return

            // Memory and disk caches are bypassed, so the icon is fetched anew on every call.
            ImageLoader.with(this).load(icon.uri).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(getGlideOptions()).into(binding.icon)
        }
    }

    override fun applyStyles(styles: NativeAdStyle) {

        styles.headlineTypeface?.let {
            binding.headline.typeface = it
        }
        styles.ctaTypeface?.let {
            binding.callToAction.typeface = it
        }
        styles.ctaTextSize.let { if (it > 0) binding.callToAction.textSize = it }
        styles.headlineTextSize.let { if (it > 0) binding.headline.textSize = it }
        styles.ctaBackgroundColor?.let {
            binding.callToAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
        }

        // Here headlineBackground is applied before the shared background. If both are set, the
        // headline ends up with the shared background, the reverse of the sibling banner views.
        styles.headlineBackground?.let { binding.headline.background = it }

        styles.background?.let { background ->
            binding.adContainer.background = background
            binding.headline.background = background
        }

        // Text colors are applied last. toInt turns each stored value into the Int color that
        // setTextColor expects.
        styles.headlineColor?.let { binding.headline.setTextColor(it.toInt()) }
        styles.ctaTextColor?.let { binding.callToAction.setTextColor(it.toInt()) }

        invalidate()
        // Requests a redraw and a re-measure, since typeface and size changes can change the
        // view's dimensions.
        requestLayout()
    }

    // The headline text is set together with the call to action.
    override fun populateHeadline(nativeAd: NativeAd) {
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // The ad is handed to nativeAdView after the base class's handling. The asset views
        // registered on it by then are the ones the SDK tracks.
        super.setNativeAd(nativeAd)
        binding.nativeAdView.setNativeAd(nativeAd)
    }

    override fun destroy() {
        binding.nativeAdView.destroy()
    }
}
