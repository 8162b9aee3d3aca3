/*
 * Checks that AdsCustomBannerNativeFrameLayout shows a native ad in each of the fourteen
 * NativeTypeSize values listed. For each size a new frame is typed as a banner with that size,
 * then given a hand-made NativeAd and a position config. It must end with one child, an
 * AdsCustomBaseNativeView whose text views include the headline and the call to action. texts()
 * walks the view tree depth first, collecting every TextView's text.
 */
package melbenex.recoveryapp.ui.admodviews

import ads.type.GoogleAdType
import ads.type.NativeTypeSize
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.config.model.NativeAdPositionResponse
import com.google.android.gms.ads.nativead.NativeAd
import melbenex.recoveryapp.domain.data.KeyAdPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsCustomBannerNativeFrameLayoutTest {
    /** An ad as the SDK would hand it over (none comes from the stand-in). */
    private val ad = object : NativeAd() {
        override fun getHeadline() = "Headline"
        override fun getBody() = "Body"
        override fun getCallToAction() = "Install"
        override fun getIcon(): Image? = null
        override fun getExtras() = Bundle()
        override fun destroy() = Unit
    }

    /**
     * A Button extends TextView, so a call to action shown on a button is collected too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyNativeTemplateLaysOutTheAdInPlaceOfTheLoadingAnimation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sizes = listOf(
            NativeTypeSize.Medium.INSTANCE, NativeTypeSize.MediumCtaTop.INSTANCE, NativeTypeSize.Small.INSTANCE,
            NativeTypeSize.SmallCtaTop.INSTANCE, NativeTypeSize.SmallForPopup.INSTANCE, NativeTypeSize.SmallLong.INSTANCE,
            NativeTypeSize.MediumBig.INSTANCE, NativeTypeSize.MediumCtaTopBig.INSTANCE, NativeTypeSize.SmallLongBig.INSTANCE,
            NativeTypeSize.SmallCtaTopBig.INSTANCE, NativeTypeSize.SmallBig.INSTANCE, NativeTypeSize.MediumCtaRight.INSTANCE,
            NativeTypeSize.MediumCtaRightTop.INSTANCE, NativeTypeSize.SmallCtaRight.INSTANCE,
        )
        for (size in sizes) {
            val frame = AdsCustomBannerNativeFrameLayout(activity)
            // The same size is passed here and as the first argument of the position config below.
            frame.setGoogleAdType(GoogleAdType.BannerAdType.INSTANCE, size)
            val place = NativeAdPositionResponse(
                size, "#FF8800", true, "#FFFFFF", "#D9D9D9", 8, 4,
                KeyAdPosition.KEY_NATIVE_BANNER_HOME_BOTTOM, "id", true, GoogleAdType.NativeAdType.INSTANCE, false, false
            )
            frame.setNativeAd(ad, place)

            // A single child means the ad view replaced what the frame held before, rather than
            // being added beside it.
            assertEquals(1, frame.childCount)
            assertTrue(frame.getChildAt(0) is AdsCustomBaseNativeView)
            val shown = texts(frame)
            // The failure message names the size and the texts found, so one failing template is
            // identified within the loop.
            assertTrue("$size shows $shown", "Headline" in shown && "Install" in shown)
        }
    }
}
