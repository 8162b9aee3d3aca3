/*
 * Defines the common base for native ad views: a FrameLayout whose subclasses fill their own child
 * views from a NativeAd through four populate hooks and release the ad through destroy.
 * setNativeAd calls the hooks in a fixed order: call-to-action, image, body, then headline.
 * Because of that order, a subclass can do headline work in the call-to-action hook.
 */
package melbenex.recoveryapp.ui.admodviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import allrecovery.recoverdeletedphotovideo.ezrecovery.R

abstract class AdsCustomBaseNativeBannerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Builds a bitmap transform that rounds all four corners, with the radius read from
     * R.dimen.ad_corner_radius in pixels and a margin of zero.
     */
    fun getGlideOptions(): RequestOptions {
        return RequestOptions.bitmapTransform(
            RoundedCornersTransformation(
                context.resources.getDimensionPixelSize(R.dimen.ad_corner_radius),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // On detach, all child views are removed before destroy runs, so subclasses release their
        // ad after their layout is gone.
        this.removeAllViews()
        destroy()
    }

    abstract fun applyStyles(styles: NativeAdStyle)
    abstract fun populateHeadline(nativeAd: NativeAd)
    abstract fun populateCallToAction(nativeAd: NativeAd)
    abstract fun populateBody(nativeAd: NativeAd)
    abstract fun populateImage(nativeAd: NativeAd)
    abstract fun destroy()
    open fun setNativeAd(nativeAd: NativeAd) {
        populateCallToAction(nativeAd)
        populateImage(nativeAd)
        populateBody(nativeAd)
        populateHeadline(nativeAd)
    }
}
