/*
 * Handles the load result of one rewarded interstitial for its holder slot, keyed by the slot's ad
 * position. On failure it tells the manager, asks for a retry only when a show was pending, and
 * resets the slot. On success it stores the ad, attaches the show callback, tells the manager, and
 * shows the ad at once if a show was pending.
 */
package melbenex.recoveryapp.admob

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import app.ads.holder.RewardedInterstitialAdHolder

class RewardedInterstitialLoadCallback(
    private val slot: RewardedInterstitialAdHolder,
    private val manager: GoogleAdmobManager,
    private val showCallback: RewardedInterstitialShowCallback,
    private val activity: Activity
) : RewardedInterstitialAdLoadCallback() {

    /** ------------ LOAD FAILED ------------- */
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        val position = slot.config.adPosition

        Log.i("AdmobManager", "RewardedInterstitial load failed $position")
        manager.onLoadFailed(position)

        // The pending flag is read before reset() runs, so the retry decision uses the slot's
        // state at the time of failure.
        if (slot.isPending) {
            manager.scheduleRetry(position)
        }
        slot.reset()
    }

    /** ------------ AD LOADED ------------- */
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        val position = slot.config.adPosition

        Log.i("AdmobManager", "RewardedInterstitial loaded $position")
        slot.setLoading(false)
        slot.setAd(ad)
        slot.getAd()?.setFullScreenContentCallback(showCallback)
        manager.onLoaded(position)

        // Show the freshly loaded ad right away if a show was waiting for it
        if (slot.isPending) {
            slot.setAutoShow(false)
            manager.showAd(activity, slot)
        }
    }
}
