/*
 * Relays AdMob banner events for one position to the shared GoogleAdmobManager and the banner's
 * BannerAdHolder. A failed load reports the position as failed and resets the holder. A successful
 * load clears the loading flag and asks the manager to place adView at bannerPosition. A close
 * also resets the holder, and clicks are passed to the manager's click notifier.
 */
package melbenex.recoveryapp.admob

import app.config.model.BannerAdPosition
import app.ads.holder.BannerAdHolder
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import melbenex.recoveryapp.domain.data.KeyAdPosition

class BannerAdListener(
    private val position: KeyAdPosition,
    private val manager: GoogleAdmobManager,
    private val adState: BannerAdHolder,
    private val adView: AdView,
    private val bannerPosition: BannerAdPosition
) : AdListener() {

    override fun onAdClosed() {
        super.onAdClosed()
        adState.reset()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.i("AdmobManager", "Banner loaded failed $position")
        manager.onAdLoadFailed(position)
        adState.reset()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i("AdmobManager", "Banner loaded $position")
        adState.setLoading(false)
        manager.showBanner(adView, bannerPosition)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        manager.notifyAdClicked()
    }
}
