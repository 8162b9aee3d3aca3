/*
 * Drives the full-screen lifecycle of an interstitial kept in an InterstitialAdHolder. Showing
 * marks the holder as showing, puts up the activity's loading overlay and reports the position.
 * Dismissal or a failure to show takes the overlay down and resets the holder. Either path starts
 * a fresh load when the config asks for it, then ends the flow with the manager. Clicks are
 * recorded per position and also broadcast.
 */
package melbenex.recoveryapp.admob

import adstate.AdTracker
import app.ads.holder.InterstitialAdHolder
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import utils.ActivityUtils

class InterstitialShowCallback(
    private val adState: InterstitialAdHolder,
    private val activity: Activity,
    private val manager: GoogleAdmobManager
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        val position = adState.getConfig().getAdPosition()
        manager.recordAdClick(position)
        manager.notifyAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Interstitial dismissed $position")
        adState.setShowing(false)
        // On each dismissal AdTracker is started, given the config's adId and finished, in that
        // order.
        AdTracker.start()
        AdTracker.setUnitId(adState.getConfig().adId)
        AdTracker.finish()
        ActivityUtils.dismissLoading(activity)
        adState.reset()
        // The holder is reset before the reload and its config is still read afterwards, so
        // loadInterstitial reuses the same config on a cleared holder.
        if (adState.getConfig().getAutoLoadWhenAdDismissed()) {
            manager.loadInterstitial(activity, adState)
        }
        // For interstitials a dismissal is always reported as complete, with zero delay.
        manager.onAdDismissed(position, isComplete = true, delayDuration = 0)
        manager.onAdFlowEnd(position)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Interstitial failed to show $position")
        if (adState.isPending) {
            ActivityUtils.dismissLoading(activity)
        }
        adState.reset()
        if (adState.getConfig().getAutoLoadWhenAdDismissed()) {
            manager.loadInterstitial(activity, adState)
        }
        manager.onAdShowFailed(position)
        manager.onAdFlowEnd(position)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Interstitial showed $position")
        adState.setShowing(true)
        ActivityUtils.showLoading(activity)
        manager.onAdShown(position)
    }
}
