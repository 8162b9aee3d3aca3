/*
 * Checks InAppPurchase with the stub billing client, which never connects. After initialize, the
 * store reads as disconnected, product details stay Loading and neither paid flag is set.
 * Purchases are then pushed in with BillingClient.reportPurchase: a new, unacknowledged
 * subscription grants nothing, while an already-owned VIP product grants ad removal only.
 */
package melbenex.recoveryapp.billing

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import melbenex.recoveryapp.local.SharePrefLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppPurchaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharePrefLocal(context)
    /**
     * InAppPurchase writes its paid flags into this same SharePrefLocal, which the assertions
     * read.
     */
    private val billing = InAppPurchase(prefs, context)

    private fun report(code: Int, json: String) {
        BillingClient.reportPurchase(code, json)
        // reportPurchase posts the update to the main looper; the idle delivers it to
        // InAppPurchase before any check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun userStaysUnpaidUntilBillingReportsAnOwnedPurchase() {
        billing.initialize()
        // The stub answers startConnection with BILLING_UNAVAILABLE on the main looper; idling
        // delivers that answer first.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(billing.isConnected())
        assertEquals(ProductDetailsState.Loading.INSTANCE, billing.getVipProductStateFlow().value)
        assertFalse(prefs.isUserPaidToRemoveAds || prefs.isUserPaidToSubscribed)

        // A new purchase counts only once acknowledged, which needs the (absent) billing service.
        report(BillingResponseCode.OK, """{"productIds":["sub_weekly"],"purchaseState":0,"acknowledged":false,"purchaseToken":"t1"}""")
        assertFalse(prefs.isUserPaidToSubscribed)
        assertEquals(SubscriptionStatus.None.INSTANCE, billing.getSubscriptionStateFlow().value)

        // An ITEM_ALREADY_OWNED report for vip_upgrade turns on ad removal but leaves the
        // subscription flag off.
        report(BillingResponseCode.ITEM_ALREADY_OWNED, """{"productIds":["vip_upgrade"],"purchaseState":0,"purchaseToken":"t2"}""")
        assertTrue(prefs.isUserPaidToRemoveAds)
        assertFalse(prefs.isUserPaidToSubscribed)
    }
}
