/*
 * Hosts one ad slot that plays a placeholder animation until a banner or native ad arrives, then
 * swaps its children for that ad. A native ad goes through its place configuration: ScreenHelper
 * builds the AdsCustomBaseNativeView for that place, which is styled and then given the ad. A
 * banner is first taken out of any earlier parent before it is added here.
 */
package melbenex.recoveryapp.ui.admodviews

import ads.type.GoogleAdType
import ads.type.NativeTypeSize
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import app.config.model.NativeAdPositionResponse
import app.nativead.binding.LottieAnimationBinding
import ads.factory.ScreenHelper.INSTANCE as ScreenHelper
import res.AdAnimations
import res.StyleableIds

class AdsCustomBannerNativeFrameLayout : FrameLayout {

    /**
     * First touched in init, so the placeholder animation is inflated into this layout while the
     * view is being constructed.
     */
    val binding: LottieAnimationBinding by lazy {
        LottieAnimationBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Every constructor ends here. The animation keeps playing until setBannerAdView or
     * setNativeAd removes all children, including it.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        binding.animationView.setAnimation(AdAnimations.loadingAnimation)
        binding.animationView.playAnimation()
        applyBackground(context, attrs)
    }

    private fun applyBackground(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.adAttrs,
            0,
            0
        )
        try {
            // With no attribute set this falls back to the color of android.R.color.transparent;
            // the resolved value is a color, not a color resource id.
            val backgroundColor = typedArray.getColor(
                StyleableIds.backgroundColorAttr,
                context.getColor(android.R.color.transparent)
            )
            setBackgroundColor(backgroundColor)
        } finally {
            // Recycled in finally so the TypedArray is returned even when getColor throws.
            typedArray.recycle()
        }
    }

    private fun addNativeAdView(
        nativeAd: NativeAd,
        nativeAdPlace: NativeAdPositionResponse
    ) {
        // The builder gets the place's CTA background, ad background, border color, corner radius,
        // side margin and shadow flag. The concrete views' applyLayoutStyles read headline, body,
        // width, margin and isVisible as layout settings.
        val adViewStyle = AdViewStyle.Builder()
            .setTitle(nativeAdPlace.backgroundCta)
            .setHeadline(nativeAdPlace.backgroundAdColor)
            .setBody(nativeAdPlace.borderColor)
            .setWidth(nativeAdPlace.cornerRadius)
            .setMargin(nativeAdPlace.marginLeftRight)
            .setVisible(nativeAdPlace.enableShadow)
            .build()
        val adView: AdsCustomBaseNativeView =
            ScreenHelper.createNativeAdView(context, nativeAdPlace)
        // The view is added, then styled, and setNativeAd comes last because it ends by handing
        // the ad to the view's NativeAdView.
        addView(adView)
        adView.bindStyles(adViewStyle)
        adView.setNativeAd(nativeAd)
    }

    private fun clearAdViews() {
        // Only the first child is emptied, and only when it is a native ad view. The
        // removeAllViews that follows in both callers then detaches it, so its
        // onDetachedFromWindow releases the ad.
        if (childCount > 0) {
            val oldAdView: View? = this.getChildAt(0)
            if (oldAdView is AdsCustomBaseNativeView) {
                oldAdView.removeAllViews()
            }
        }
    }

    // Detach children without running a removal animation
    override fun removeDetachedView(child: View?, animate: Boolean) {
        super.removeDetachedView(child, false)
    }

    fun setBannerAdView(adView: AdView) {
        clearAdViews()
        removeAllViews()
        // A view can have only one parent, and addView throws IllegalStateException for a child
        // that still has one, so the AdView is taken out of its old group first.
        val parent = adView.parent
        if (parent != null) {
            val group = parent as ViewGroup
            group.endViewTransition(adView)
            // Ending the pending transition and dropping the layout transition make the removal
            // immediate. The old group keeps no layout transition afterwards.
            group.layoutTransition = null
            group.removeView(adView)
        }
        addView(adView)
    }

    fun setNativeAd(
        nativeAd: NativeAd,
        nativeAdPlace: NativeAdPositionResponse
    ) {
        clearAdViews()
        removeAllViews()
        addNativeAdView(nativeAd, nativeAdPlace)
    }

    fun setGoogleAdType(
        googleAdType: GoogleAdType,
        nativeTypeSize: NativeTypeSize
    ) {
        // Picks the animation for this ad type and size. Once an ad has replaced the children, the
        // animation view is no longer shown.
        binding.animationView.setAnimation(
            ScreenHelper.resolveLayoutRes(
                googleAdType,
                nativeTypeSize
            )
        )
        binding.animationView.playAnimation()
    }
}
