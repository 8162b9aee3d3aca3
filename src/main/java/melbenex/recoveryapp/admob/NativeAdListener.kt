/*
 * Relays native ad load failures and clicks to the shared GoogleAdmobManager. A failed load
 * reports the position given at construction and resets nativeState. A successful load is not
 * handled by this listener, and clicks go straight to notifyAdClicked.
 */
package melbenex.recoveryapp.admob

import app.ads.holder.NativeAdHolder
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import melbenex.recoveryapp.domain.data.KeyAdPosition

class NativeAdListener(
    private val position: KeyAdPosition,
    private val manager: GoogleAdmobManager,
    private val nativeState: NativeAdHolder
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.i("AdmobManager", "Native load failed $position")
        manager.onAdLoadFailed(position)
        nativeState.reset()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        manager.notifyAdClicked()
    }
}
