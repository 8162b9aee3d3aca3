/*
 * Launches IapPremiumActivity with the stub billing client, which never connects. Checks the
 * screen it shows then, and that tapping the premium row turns on no paid flag and leaves the
 * activity open.
 */
package melbenex.app.recoverall.ui.iap

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Looper
import android.view.View
import melbenex.recoveryapp.local.SharePrefLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IapPremiumActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharePrefLocal(app)

    @Test
    fun withBillingUnavailableTheScreenOffersTheTrialAndSubscribingGrantsNothing() {
        val activity = Robolectric.buildActivity(IapPremiumActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // With no product details ever loaded, the free-trial label stays gone, yet the pay button
        // still reads the start-free-trial text.
        with(activity.binding) {
            assertEquals(View.VISIBLE, llPremium.visibility)
            assertEquals(View.GONE, tvGetFreeTrialLabel.visibility)
            assertEquals(activity.getString(R.string.premium_start_free_trail), tvPayNow.text.toString())

            llPremium.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // launchBillingFlow in the stub only answers disconnected, so neither paid flag in
        // SharePrefLocal can turn on.
        assertFalse(prefs.isUserPaidToSubscribed || prefs.isUserPaidToRemoveAds)
        assertFalse(activity.isFinishing)
    }
}
