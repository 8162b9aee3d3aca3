package melbenex.recoveryapp.ui.admodviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.request.RequestOptions
import res.AdDimens

/**
 * Base for native ad layouts. setNativeAd binds assets, image, body and extras in that fixed
 * order.
 */
abstract class AdsCustomBaseNativeView : FrameLayout {
    abstract fun bindStyles(style: AdViewStyle)
    abstract fun destroyAd()

    /**
     * Errors are printed and not rethrown, so detaching never fails because destroyAd threw.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Release the ad views once the view leaves the window
            removeAllViews()
            destroyAd()
        } catch (err: NullPointerException) {
            err.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subclasses call this first and then pass the ad to their NativeAdView, after every asset
     * view is registered.
     */
    open fun setNativeAd(nativeAd: NativeAd) {
        bindAssets(nativeAd)
        bindImage(nativeAd)
        bindBody(nativeAd)
        bindExtras(nativeAd)
    }

    abstract fun bindAssets(nativeAd: NativeAd)
    abstract fun bindBody(nativeAd: NativeAd)
    abstract fun bindImage(nativeAd: NativeAd)
    abstract fun bindExtras(nativeAd: NativeAd)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * All four corners are rounded with the AdDimens.cornerRadius size and zero margin.
     */
    fun getGlideOptions(): RequestOptions {
        val roundedCornersTransformation = RoundedCornersTransformation(
            context.resources.getDimensionPixelSize(AdDimens.cornerRadius),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
        return RequestOptions.bitmapTransform(roundedCornersTransformation)
    }

    /**
     * A copy of this drawable for one more view: a drawable keeps the bounds and callback of the
     * last view it was set on, so views of other sizes each need their own.
     */
    protected fun Drawable.copyForView(): Drawable =
        constantState?.newDrawable(resources)?.mutate() ?: this
}
