/*
 * Handles the result of an interstitial load for one InterstitialAdHolder, using the position from
 * the holder's config. On failure it reports the position to the manager and resets the holder. On
 * success it stores the ad, attaches showCallback as its full-screen callback and reports the
 * load. When the holder's isPending flag is set, the loading overlay is dismissed, and then either
 * the flow is ended or the ad is shown at once.
 */
package melbenex.recoveryapp.admob

import app.ads.holder.InterstitialAdHolder
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import utils.ActivityUtils

class InterstitialLoadCallback(
    private val adState: InterstitialAdHolder,
    private val manager: GoogleAdmobManager,
    private val activity: Activity,
    private val showCallback: InterstitialShowCallback
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Interstitial load failed $position")
        // A load failure is reported through onAdShowFailed, not through the onAdLoadFailed call
        // that the banner and native listeners use.
        manager.onAdShowFailed(position)
        if (adState.isPending) {
            ActivityUtils.dismissLoading(activity)
            manager.onAdFlowEnd(position)
        }
        adState.reset()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        val position = adState.getConfig().getAdPosition()
        Log.i("AdmobManager", "Interstitial loaded $position")
        adState.setLoading(false)
        adState.setAd(ad)
        // The ad is read back from the holder after setAd, so the callback is attached to whatever
        // the holder now keeps, and nothing is attached if that is null.
        adState.getAd()?.setFullScreenContentCallback(showCallback)
        manager.onAdLoaded(position)
        if (adState.isPending) {
            ActivityUtils.dismissLoading(activity)
            adState.setAutoShow(false)
            manager.showInterstitialWhenLoaded(activity, adState)
        }
    }
}
