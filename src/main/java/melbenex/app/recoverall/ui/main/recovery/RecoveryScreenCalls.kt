package melbenex.app.recoverall.ui.main.recovery

import ads.state.AdManager2
import ads.type.GoogleAdType
import ads.type.NativeTypeSize
import android.app.Activity
import app.config.model.NativeAdPositionResponse
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout
import melbenex.recoveryapp.ui.base.BaseCoroutineDialog

// The ad manager, the native ad frame and the dialogs under the names the recovery screens call.

fun AdManager2.loadFullScreenAd(activity: Activity, adPosition: KeyAdPosition) = loadFullscreenAd(activity, adPosition)

/** The detail screen prepares its full-screen positions through this name. */
fun AdManager2.showFullScreenAd(activity: Activity, adPosition: KeyAdPosition) = loadFullscreenAd(activity, adPosition)

fun AdManager2.showFullscreenAd(activity: Activity, adPosition: KeyAdPosition) = showAd(activity, adPosition)

fun AdManager2.preloadAndShowFullScreenAd(activity: Activity, adPosition: KeyAdPosition) = showAd(activity, adPosition)

fun AdManager2.showAdOnClick(activity: Activity, adPosition: KeyAdPosition) = showAd(activity, adPosition)

fun AdManager2.showFullScreenAdAndDismiss(activity: Activity, adPosition: KeyAdPosition) = showAd(activity, adPosition)

fun AdsCustomBannerNativeFrameLayout.showLoading(googleAdType: GoogleAdType, nativeTypeSize: NativeTypeSize) =
    setGoogleAdType(googleAdType, nativeTypeSize)

fun AdsCustomBannerNativeFrameLayout.showNativeAd(nativeAd: NativeAd, nativeAdPlace: NativeAdPositionResponse) =
    setNativeAd(nativeAd, nativeAdPlace)

fun AdsCustomBannerNativeFrameLayout.showBannerAd(bannerAd: AdView) = setBannerAdView(bannerAd)

/** Hides the system bars while the dialog shows when the screen's config asks for it. */
fun BaseCoroutineDialog.applyConfig(fullscreen: Boolean) = setEdgeToEdge(fullscreen)
