/*
 * One-line extensions that rename calls on the ad manager, the native ad frame, the remote config,
 * the preferences, a dialog, the file adapter and the view model. Each forwards to one member with
 * the same arguments and adds no logic, so several names share one effect. For example, clearAd,
 * releaseAd and destroyNativeAd all call resetAd.
 */
package melbenex.app.recoverall.ui.main.recovery

import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import app.config.model.AlbumDetailConfig
import app.config.model.AllConfigApp
import ads.type.GoogleAdType
import ads.type.NativeTypeSize
import android.app.Activity
import ads.state.AdLoadState
import base.BindingViewHolder
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.ui.adapter.FileListAdapter
import app.config.model.NativeAdPositionResponse
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout
import melbenex.recoveryapp.ui.base.BaseCoroutineDialog
import melbenex.recoveryapp.ui.base.BaseViewModel
import event.BaseEvent

// The ad manager, the native ad frame, the config and the dialogs under the names the recovery
// screens call.

fun AdsCustomBannerNativeFrameLayout.showLoading(googleAdType: GoogleAdType, nativeTypeSize: NativeTypeSize) =
    setGoogleAdType(googleAdType, nativeTypeSize)

/**
 * Forwards both the ad and its place config to setNativeAd unchanged.
 */
fun AdsCustomBannerNativeFrameLayout.showNativeAd(nativeAd: NativeAd, nativeAdPlace: NativeAdPositionResponse) =
    setNativeAd(nativeAd, nativeAdPlace)

/**
 * The same call as showBanner below; either name works.
 */
fun AdsCustomBannerNativeFrameLayout.showBannerAd(bannerAd: AdView) = setBannerAdView(bannerAd)

/** Hides the system bars while the dialog shows when the screen's config asks for it. */
fun BaseCoroutineDialog.applyConfig(fullscreen: Boolean) = setEdgeToEdge(fullscreen)

/** The remote switch of the delete action on the preview and album screens. */
fun RemoteConfigRepo.bannerConfig(): AlbumDetailConfig = albumDetailConfig

/**
 * Returns the delete-button switch from the album detail config.
 */
fun AlbumDetailConfig.isAdEnabled() = enableButtonDelete

/**
 * Resets the slot by position; releaseAd and destroyNativeAd below do exactly the same.
 */
fun GoogleAdManager.clearAd(adPosition: KeyAdPosition) = resetAd(adPosition)

fun GoogleAdManager.releaseAd(adPosition: KeyAdPosition) = resetAd(adPosition)

/**
 * The same SharedFlow of load states as adEvents, under another name.
 */
val GoogleAdManager.adLoadStates get() = adEvents

/**
 * A second name for setBannerAdView, like showBannerAd above.
 */
fun AdsCustomBannerNativeFrameLayout.showBanner(bannerAd: AdView) = setBannerAdView(bannerAd)

/** Shows the loading animation of a native slot that is loading. */
fun AdsCustomBannerNativeFrameLayout.setNativeLoading(state: AdLoadState.Loading) =
    setGoogleAdType(state.googleAdType, state.nativeTypeSize)

/** Redraws the check mark of a row in place. */
fun FileListAdapter.refreshHolder(holder: BindingViewHolder) = refreshCheckIcon(holder)

/** The deep-scan flag (set by the uninstall screen's "keep" button) under the album screen's names. */
fun SharePrefLocal.setScanDeep(scanDeep: Boolean) {
    // Assigns the property directly; any storage happens in SharePrefLocal's own setter.
    isScanDeep = scanDeep
}

/**
 * Reads the same flag that setScanDeep writes.
 */
fun SharePrefLocal.isScanDeep2() = isScanDeep

// The album detail screen's names for the interstitial and native slots.
fun GoogleAdManager.showInterstitial(activity: Activity, adPosition: KeyAdPosition) = showAd(activity, adPosition)

/**
 * The two-argument calls take the interface defaults: this load uses isPremium true, while
 * showInterstitial above shows with false.
 */
fun GoogleAdManager.loadInterstitial(activity: Activity, adPosition: KeyAdPosition) = loadFullscreenAd(activity, adPosition)

fun GoogleAdManager.loadNativeAd(activity: Activity, adPosition: KeyAdPosition) = preloadAd(activity, adPosition)

fun GoogleAdManager.destroyNativeAd(adPosition: KeyAdPosition) = resetAd(adPosition)

/** A row that is a file, not a group header. */
fun ItemFileData.isFileItem() = isFileItem

/** Album screens (the "new layout") or list screens: album mode is on, as on the home screen. */
fun RemoteConfigRepo.fileListConfig(): AllConfigApp = appConfig

/**
 * Returns isAlwaysTrue as the layout switch.
 */
fun AllConfigApp.useNewLayout() = isAlwaysTrue

// The exit confirmation and scan-complete flags under the recovery host's names.
fun SharePrefLocal.isExitAccepted() = isExitAccepted

/**
 * Writes the flag that isExitAccepted reads back.
 */
fun SharePrefLocal.setExitAccepted(accepted: Boolean) {
    isExitAccepted = accepted
}

/**
 * Plain assignment, so writing the same value twice has no further effect here.
 */
fun SharePrefLocal.setScanCompleted(completed: Boolean) {
    isScanCompleted = completed
}

/** Hands [event] to the screens that collect this view model's events. */
fun BaseViewModel.onEvent(event: BaseEvent) = sendEvent(event)
