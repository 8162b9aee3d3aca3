/*
 * Handles full-screen events for a rewarded interstitial kept in a RewardedInterstitialAdHolder.
 * It follows the same steps as the interstitial show callback. Showing flags the holder, shows the
 * loading overlay and reports the position. Dismissal and a failure to show both reset the holder,
 * reload it when the config asks, and end the flow with the manager.
 */
package melbenex.recoveryapp.admob

import app.ads.holder.RewardedInterstitialAdHolder
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import utils.ActivityUtils

class RewardedInterstitialShowCallback(
    private val adState: RewardedInterstitialAdHolder,
    private val activity: Activity,
    private val manager: GoogleAdmobManager
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        // The click is recorded before the superclass call here, while the interstitial callback
        // records it after.
        val position = adState.getConfig().getAdPosition()
        manager.recordAdClick(position)
        super.onAdClicked()
        manager.notifyAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "RewardedInterstitial dismissed $position")
        adState.setShowing(false)
        adState.reset()
        if (adState.getConfig().getAutoLoadWhenAdDismissed()) {
            manager.loadRewardedInterstitial(activity, adState)
        }
        ActivityUtils.dismissLoading(activity)
        // Unlike the interstitial path, completion and delay come from the holder. They are read
        // after reset, so they carry whatever reset leaves in place.
        manager.onAdDismissed(
            position,
            isComplete = adState.shouldAutoLoad(),
            delayDuration = adState.getDelay()
        )
        manager.onAdFlowEnd(position)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "RewardedInterstitial load failed $position")
        // This failure path resets without dismissing the loading overlay.
        adState.reset()
        if (adState.getConfig().getAutoLoadWhenAdDismissed()) {
            manager.loadRewardedInterstitial(activity, adState)
        }
        manager.onAdShowFailed(position)
        manager.onAdFlowEnd(position)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "RewardedInterstitial showed $position")
        adState.setShowing(true)
        ActivityUtils.showLoading(activity)
        manager.onAdShown(position)
    }
}
