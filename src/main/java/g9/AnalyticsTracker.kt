package g9

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import melbenex.recoveryapp.billing.ProductDetailsState
import melbenex.recoveryapp.billing.PurchaseStatus
import melbenex.recoveryapp.billing.SubscriptionDetailsState
import melbenex.recoveryapp.billing.SubscriptionStatus

/** The billing service the screens inject (InAppPurchase): connection, product details, purchases. */
interface AnalyticsTracker {
    /**
     * The premium screen calls this in onCreate, before it collects any of the flows below.
     */
    fun initialize()
    fun startConnection()
    /**
     * When this is false, the premium screen launches no purchase.
     */
    fun isConnected(): Boolean
    fun launchSubscription(activity: Activity)
    fun getVipPurchaseStateFlow(): StateFlow<PurchaseStatus>
    fun getSubscriptionStateFlow(): StateFlow<SubscriptionStatus>
    fun getVipProductStateFlow(): StateFlow<ProductDetailsState>
    fun getSubscriptionProductStateFlow(): StateFlow<SubscriptionDetailsState>
}
