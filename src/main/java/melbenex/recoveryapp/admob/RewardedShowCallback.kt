/*
 * Reacts to full-screen events of a rewarded ad kept in a RewardedAdHolder and keeps the manager
 * and the activity's loading overlay in step. Showing marks the holder and shows the overlay.
 * Dismissal and a failure to show both reset the holder, start a new loadRewarded when the
 * config's auto-load flag is on, and end the flow for the position.
 */
package melbenex.recoveryapp.admob

import app.ads.holder.RewardedAdHolder
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import utils.ActivityUtils

class RewardedShowCallback(
    private val adState: RewardedAdHolder,
    private val manager: GoogleAdmobManager,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        Log.i("AdmobManager", "onAdClicked 123")
        // The click is recorded for the holder's configured position before the superclass call
        // and before listeners are notified.
        val position = adState.getConfig().getAdPosition()
        manager.recordAdClick(position)
        super.onAdClicked()
        manager.notifyAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Rewarded dismissed $position")
        adState.setShowing(false)
        adState.reset()
        if (adState.getConfig().getAutoLoadWhenAdDismissed()) {
            manager.loadRewarded(activity, adState)
        }
        ActivityUtils.dismissLoading(activity)
        // Completion and delay are taken from the holder after reset, so they reflect what reset
        // keeps.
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
        Log.i("AdmobManager", "Rewarded failed to show $position")
        // A failure to show does not dismiss the loading overlay on this path.
        adState.reset()
        if (adState.getConfig().getAutoLoadWhenAdDismissed()) {
            manager.loadRewarded(activity, adState)
        }
        manager.onAdShowFailed(position)
        manager.onAdFlowEnd(position)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Rewarded showed $position")
        adState.setShowing(true)
        ActivityUtils.showLoading(activity)
        manager.onAdShown(position)
    }
}
