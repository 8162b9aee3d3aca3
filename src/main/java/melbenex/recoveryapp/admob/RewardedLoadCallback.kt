/*
 * Receives the result of loading a rewarded ad into a RewardedAdHolder. A success clears the
 * loading flag, stores the ad, attaches showCallback to it and reports the load. If isPending is
 * set, auto-show is cleared and the manager shows the ad right away. A failure reports the
 * position through onAdShowFailed and resets the holder.
 */
package melbenex.recoveryapp.admob

import app.ads.holder.RewardedAdHolder
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val adState: RewardedAdHolder,
    private val manager: GoogleAdmobManager,
    private val showCallback: RewardedShowCallback,
    private val activity: Activity
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Rewarded load failed $position")
        manager.onAdShowFailed(position)
        // The flow is ended only when isPending is set, and the flag is read before reset runs.
        if (adState.isPending) manager.onAdFlowEnd(position)
        adState.reset()
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Rewarded loaded $position")
        adState.setLoading(false)
        adState.setAd(ad)
        adState.getAd()?.setFullScreenContentCallback(showCallback)
        manager.onAdLoaded(position)
        if (adState.isPending) {
            adState.setAutoShow(false)
            manager.showRewardedWhenLoaded(activity, adState)
        }
    }
}
