/*
 * Maps the calls the restored screens make onto the members that do the work: ad showing and
 * release on GoogleAdManager, banner placement on the custom frame, events on MainViewModel's
 * queue, the loading overlay through ActivityUtils, sharing through utils.shareFiles, and the file
 * list's listeners. Each one forwards in one line and keeps no state.
 */
package melbenex.app.recoverall.ui.main.restored

import ads.state.GoogleAdManager
import com.google.android.gms.ads.AdView
import android.app.Activity
import android.content.Context
import event.BaseEvent
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.ui.adapter.FileListAdapter
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout
import utils.ActivityUtils

/*
 * The names the restored screens call, joined to the members that stand for them.
 */

fun GoogleAdManager.showActionAd(activity: Activity, key: KeyAdPosition) = showAd(activity, key)

fun GoogleAdManager.adLoadStates() = adEvents

/**
 * With GoogleAdmobManager behind GoogleAdManager, a position whose ad is on screen is kept and a
 * key with no slot is ignored; removeAd below does the same.
 */
fun GoogleAdManager.release(key: KeyAdPosition) = resetAd(key)

fun GoogleAdManager.removeAd(key: KeyAdPosition) = resetAd(key)

fun AdsCustomBannerNativeFrameLayout.loadBannerAd(ad: AdView) = setBannerAdView(ad)

fun MainViewModel.postEvent(event: BaseEvent) = sendEvent(event)

/** The progress overlay of the screen; it can't be dismissed by the user either way. */
fun Activity.showLoadingDialog(cancelable: Boolean) = ActivityUtils.showLoading(this)

fun Activity.hideLoadingDialog() = ActivityUtils.dismissLoading(this)

/** The restored photo screen shares through the storage checker's name. */
object RestoredShare {
    fun shareFiles(context: Context, paths: List<String>) = utils.shareFiles(context, paths)
}

/** The restored lists' selection callback: a row's check mark was toggled. */
fun FileListAdapter.setOnSelectionChanged(listener: (ItemFileData) -> Unit) = setCheckListener(listener)

fun FileListAdapter.setOnItemClick(listener: (ItemFileData) -> Unit) = setClickListener(listener)
