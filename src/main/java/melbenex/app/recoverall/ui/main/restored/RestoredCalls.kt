package melbenex.app.recoverall.ui.main.restored

import ads.state.AdManager2
import ads.type.GoogleAdType
import ads.type.NativeTypeSize
import app.config.model.NativeAdPositionResponse
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import base.BindingViewHolder
import event.BaseEvent
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.ui.adapter.FileListAdapter
import melbenex.app.recoverall.ui.dialog.DialogRecoveryConfirmDelete
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout
import utils.ActivityUtils
import java.io.File

/*
 * The names the restored screens call, joined to the members that stand for them.
 */

fun AdManager2.showInterstitial(activity: Activity, key: KeyAdPosition) = showAd(activity, key)

fun AdManager2.showFullscreen(activity: Activity, key: KeyAdPosition) = showAd(activity, key)

fun AdManager2.showActionAd(activity: Activity, key: KeyAdPosition) = showAd(activity, key)

fun AdManager2.loadInterstitial(activity: Activity, key: KeyAdPosition) = loadFullscreenAd(activity, key)

fun AdManager2.loadFullscreen(activity: Activity, key: KeyAdPosition) = loadFullscreenAd(activity, key)

fun AdManager2.adLoadStates() = adEvents

fun AdManager2.release(key: KeyAdPosition) = resetAd(key)

fun AdManager2.removeAd(key: KeyAdPosition) = resetAd(key)

fun AdsCustomBannerNativeFrameLayout.showLoading(googleAdType: GoogleAdType, nativeTypeSize: NativeTypeSize) =
    setGoogleAdType(googleAdType, nativeTypeSize)

fun AdsCustomBannerNativeFrameLayout.loadBannerAd(ad: AdView) = setBannerAdView(ad)

fun AdsCustomBannerNativeFrameLayout.showNativeAd(nativeAd: NativeAd, nativeAdPlace: NativeAdPositionResponse) =
    setNativeAd(nativeAd, nativeAdPlace)

fun DialogRecoveryConfirmDelete.setOnDeleteListener(listener: () -> Unit) {
    onDeleteListener = listener
}

fun MainViewModel.postEvent(event: BaseEvent) = sendEvent(event)

/** The progress overlay of the screen; it can't be dismissed by the user either way. */
fun Activity.showLoadingDialog(cancelable: Boolean) = ActivityUtils.showLoading(this)

fun Activity.hideLoadingDialog() = ActivityUtils.dismissLoading(this)

/** Runs [block] only while the fragment is attached: ad callbacks can arrive after it has left. */
fun Fragment.checkIfFragmentAttached(block: Fragment.() -> Unit) {
    if (isAdded && context != null) block()
}

/** Shares the files at [paths] through the system chooser. */
fun Context.shareFiles(paths: List<String>) {
    val uris = ArrayList(paths.map { FileProvider.getUriForFile(this, "$packageName.provider", File(it)) })
    val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        .setType("*/*")
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The restored photo screen shares through the storage checker's name. */
object RestoredShare {
    fun shareFiles(context: Context, paths: List<String>) = context.shareFiles(paths)
}

/** The restored lists' selection callback: a row's check mark was toggled. */
fun FileListAdapter.setOnSelectionChanged(listener: (ItemFileData) -> Unit) = setCheckListener(listener)

fun FileListAdapter.setOnItemClick(listener: (ItemFileData) -> Unit) = setClickListener(listener)

fun FileListAdapter.refreshHolder(holder: BindingViewHolder) = refreshCheckIcon(holder)
