/*
 * Wraps the Play Billing client to sell one one-time product, "vip_upgrade", and one subscription,
 * "sub_weekly". It stores entitlement flags in SharePrefLocal and reports progress through
 * StateFlows. initialize must run first: it builds the client with this class as the purchase
 * listener, then calls startConnection. Once setup succeeds, the class loads product details for
 * both products, restores the one-time entitlement from purchase history and refreshes the
 * subscription flag from current purchases. launchSubscription opens the purchase sheet, and its
 * results come back through onPurchasesUpdated, which passes each purchase to handlePurchase for
 * acknowledgement and entitlement updates.
 */
package melbenex.recoveryapp.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchaseHistory

import melbenex.recoveryapp.local.SharePrefLocal

import g9.AnalyticsTracker
import g9.IapProductDetails
import g9.IapSubscriptionDetails

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Acts as the purchase-update listener for its own BillingClient, so every purchase result from
 * the store comes back to onPurchasesUpdated on this instance.
 */
class  InAppPurchase @Inject constructor(
    private val appPreferences: SharePrefLocal,
    private val context: Context
) : AnalyticsTracker, PurchasesUpdatedListener, PurchaseHistoryResponseListener {


    companion object {

        private val TAG = InAppPurchase::class.java.name
    }

    /**
     * Stays null until initialize runs, so every call before that is skipped by the safe calls.
     */
    private var billingClient: BillingClient? = null
    /**
     * Guards against starting a second connection while one is in flight. It is set before
     * startConnection and cleared in onBillingSetupFinished.
     */
    private var connecting = false

    // Flow نگهداری وضعیت
    private val connectionStatus = MutableStateFlow<BillingError>(BillingError.None.INSTANCE)
    private var connectionStatusFlow = connectionStatus.asStateFlow()

    /**
     * Each state pairs a private mutable flow with a read-only view, so only this class can
     * publish values and callers can only observe them.
     */
    private val vipPurchaseState = MutableStateFlow<PurchaseStatus>(PurchaseStatus.None.INSTANCE)
    private var vipPurchaseStateFlow = vipPurchaseState.asStateFlow()


    private val subscriptionState = MutableStateFlow<SubscriptionStatus>(SubscriptionStatus.None.INSTANCE)
    private var subscriptionStateFlow = subscriptionState.asStateFlow()

    /**
     * Starts as Loading because product details are only requested after a successful billing
     * setup.
     */
    private val vipProductState = MutableStateFlow<ProductDetailsState>(ProductDetailsState.Loading.INSTANCE)
    private var vipProductStateFlow = vipProductState.asStateFlow()

    /**
     * SubscriptionDetailsState.Loading is used here as an object, unlike the other states, which
     * use an INSTANCE member.
     */
    private val subscriptionProductState =
        MutableStateFlow<SubscriptionDetailsState>(SubscriptionDetailsState.Loading)
    private var subscriptionProductStateFlow = subscriptionProductState.asStateFlow()


    private val inAppHistoryState =
        MutableStateFlow<ConnectionState>(ConnectionState.None.INSTANCE)
    private var inAppHistoryStateFlow = inAppHistoryState.asStateFlow()

    /**
     * Treats a missing client the same as one that is not ready.
     */
    override fun isConnected() = billingClient?.isReady ?: false

    override fun getVipProductStateFlow(): StateFlow<ProductDetailsState> =
        vipProductStateFlow

    override fun getSubscriptionProductStateFlow(): StateFlow<SubscriptionDetailsState> =
        subscriptionProductStateFlow



    override fun getVipPurchaseStateFlow(): StateFlow<PurchaseStatus> =
        vipPurchaseStateFlow

    override fun getSubscriptionStateFlow(): StateFlow<SubscriptionStatus> =
        subscriptionStateFlow


    // Initialization
    override fun initialize() {

        // enableOneTimeProducts lets one-time purchases arrive in the PENDING state, which
        // handlePurchase reports as Pending instead of Purchased.
        billingClient = BillingClient.newBuilder(context).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        startConnection()
    }

    //this will call after Initialize
    override fun startConnection() {
        // Connects only when the client is absent or not ready and no earlier attempt is still
        // waiting. For example, calling startConnection twice in a row starts a single connection.
        if ((billingClient?.isReady == false || billingClient?.isReady == null) && !connecting) {
            connecting = true
            // The listener runs once setup ends, whether it succeeded or failed. Only an OK result
            // triggers the queries that follow.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Cleared before the result is checked, so a failed setup still allows a later
                    // retry.
                    connecting = false
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The work moves to a coroutine because queryPurchaseHistory used below is
                        // the suspending KTX extension. The two detail queries only start
                        // asynchronous requests and return at once.
                        CoroutineScope(Dispatchers.IO).launch {
                            Log.d("billing", "onBillingSetupFinished:")
                            queryVipProductDetails()
                            querySubscriptionProductDetails()
                            // Asks for the history of one-time products only, which is where
                            // "vip_upgrade" is recorded.
                            val queryParams =
                                QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                            val result = billingClient?.let { billingClient ->
                                billingClient.queryPurchaseHistory(queryParams)
                            }
                            // The ad-removal flag is only ever set to true here. A history without
                            // "vip_upgrade", or a failed query, leaves the stored value unchanged.
                            if (result?.purchaseHistoryRecordList != null) {
                                val purchaseHistoryRecords = result.purchaseHistoryRecordList
                                if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    purchaseHistoryRecords?.forEach { purchase ->
                                        if (purchase.products.contains("vip_upgrade")) {
                                            appPreferences.isUserPaidToRemoveAds = true
                                        }
                                    }
                                }
                            }
                            vipProductState.value =
                                ProductDetailsState.Error(billingResult.debugMessage)

                            // Reads current subscription purchases rather than history, so the
                            // flag follows what the store reports as owned right now.
                            val params =
                                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                            // The lambda's billingResult shadows the setup result from the outer
                            // listener. A non-OK response leaves the stored flag unchanged.
                            billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    if (purchases.isNotEmpty()) {
                                        // One PURCHASED entry is enough. For example, a list with
                                        // one PENDING and one PURCHASED purchase gives true, while
                                        // a list with only PENDING purchases gives false.
                                        appPreferences.isUserPaidToSubscribed = (purchases.any {
                                            it.purchaseState == Purchase.PurchaseState.PURCHASED
                                        })
                                    } else {
                                        appPreferences.isUserPaidToSubscribed = false
                                    }
                                }
                            }

                        }

                    }
                }

                // Only publishes Disconnect. Nothing here reconnects on its own, so a caller has
                // to call startConnection again.
                override fun onBillingServiceDisconnected() {
                    connectionStatus.value = BillingError.Disconnect.INSTANCE
                }
            })
        }
    }


    /**
     * Looks up the weekly subscription's details each time it is called, then opens the store's
     * purchase sheet for its first offer. The outcome arrives later in onPurchasesUpdated, not as
     * a return value.
     */
    override fun launchSubscription(activity: Activity) {

        val query =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("sub_weekly")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                ).build()


        billingClient?.queryProductDetailsAsync(query) { result, list ->

            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only one product is requested, so the first entry is the only one expected. An
                // empty list gives null, and no flow is launched.
                val productDetails = list.getOrNull(0)
                // Uses the first subscription offer's token. A missing offer list or offer leaves
                // offerToken null, and the sheet is never shown.
                val offerToken =
                    productDetails?.subscriptionOfferDetails?.getOrNull(0)?.offerToken
                if (offerToken != null) {
                    val billingParams =
                        BillingFlowParams
                            .newBuilder()
                            .setProductDetailsParamsList(
                                listOf(

                                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                                        productDetails ?: return@queryProductDetailsAsync
                                    ).setOfferToken(offerToken).build()
                                )
                            )
                            .build()

                    billingClient?.launchBillingFlow(activity, billingParams)
                }
            } else if (result.responseCode == BillingClient.BillingResponseCode.ERROR || result.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || result.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE || result.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR || result.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR) {
                // Only these five codes publish an error. Other non-OK codes, such as a user
                // cancel or a billing-unavailable result, leave subscriptionState unchanged.
                subscriptionState.value = SubscriptionStatus.Error(result.debugMessage)
            }
        }

    }

    /**
     * The store calls this with the result of any purchase flow, including those started by
     * launchSubscription.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Each purchase goes through handlePurchase separately. Other result codes, apart from
        // ITEM_ALREADY_OWNED below, are ignored without any state change.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { purchase ->
                handlePurchase(purchase)
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // A product already owned grants the matching flag directly, with no acknowledgement.
            // "vip_upgrade" takes precedence if a purchase contains both products.
            purchases?.forEach { purchase ->
                if (purchase.products.contains("vip_upgrade")) {
                    appPreferences.isUserPaidToRemoveAds = true
                } else if (purchase.products.contains("sub_weekly")) {
                    appPreferences.isUserPaidToSubscribed = true
                }
            }

            // Published even when the list is null, so observers learn the item was already owned.
            connectionStatus.value = BillingError.ItemAlreadyOwned.INSTANCE

        }
    }


    /**
     * Marks each product found in the history as paid and then publishes ItemAlreadyOwned. Any
     * exception is logged rather than thrown.
     */
    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        list: MutableList<PurchaseHistoryRecord>?
    ) {

        try {
            // An empty or null list, or a non-OK code, changes nothing, and ItemAlreadyOwned is
            // not published.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
                list.forEach {
                    if (it.products.contains("vip_upgrade")) {
                        appPreferences.isUserPaidToRemoveAds = true
                    } else if (it.products.contains("sub_weekly")) {
                        appPreferences.isUserPaidToSubscribed = true
                    }
                }
                // Published once per non-empty history, whichever products it contained.
                connectionStatus.value = BillingError.ItemAlreadyOwned.INSTANCE

            }
        } catch (e: Exception) {
            // message can be null, and toString then logs the text "null".
            Log.e(TAG, e.message.toString())
        }
    }


    /**
     * Only an unacknowledged PURCHASED purchase changes entitlement here, and only after the
     * acknowledgement succeeds. A PURCHASED purchase that is already acknowledged gets no flag or
     * state update in this method.
     */
    fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // The acknowledgement is sent with the purchase token. The flags below are set
                // only inside its callback, so a failed acknowledgement grants nothing.
                if (!purchase.isAcknowledged) {
                    // Acknowledge purchase if not already acknowledged
                    val acknowledgeParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                    // The callback sets either the VIP or the subscription state, never both.
                    // "vip_upgrade" is checked first.
                    billingClient?.acknowledgePurchase(acknowledgeParams) { acknowledgeResult ->
                        if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Acknowledgment is successful
                            if (purchase.products
                                    .contains("vip_upgrade")
                            ) {
                                // The stored flag and the observable state are updated together,
                                // so observers and a later restart agree.
                                appPreferences.isUserPaidToRemoveAds = true
                                vipPurchaseState.value =
                                    PurchaseStatus.Purchased.INSTANCE
                            } else if (purchase.products
                                    .contains("sub_weekly")
                            ) {
                                appPreferences.isUserPaidToSubscribed = true
                                subscriptionState.value =
                                    SubscriptionStatus.Subscribed.INSTANCE
                            }
                        }
                    }
                }
            }

            // A pending purchase only updates the observable state. The stored flags are left
            // unchanged until the purchase later arrives as PURCHASED.
            Purchase.PurchaseState.PENDING -> {
                // Handle pending state (e.g., waiting for payment)
                if (purchase.products.contains("vip_upgrade")) {
                    vipPurchaseState.value = PurchaseStatus.Pending.INSTANCE
                } else if (purchase.products.contains("sub_weekly")) {
                    subscriptionState.value =
                        SubscriptionStatus.Pending.INSTANCE
                }
            }

            // Resets the matching state to None. A product other than the two known ones is
            // ignored.
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                // Handle the case where the state is unspecified
                if (purchase.products.contains("vip_upgrade")) {
                    vipPurchaseState.value = PurchaseStatus.None.INSTANCE
                } else if (purchase.products.contains("sub_weekly")) {
                    subscriptionState.value = SubscriptionStatus.None.INSTANCE
                }
            }
        }
    }


    /**
     * Fetches "vip_upgrade" as a one-time product and publishes a Success carrying an
     * IapProductDetails, or an Error for the listed failure codes.
     */
    private fun queryVipProductDetails() {
        // Published before the request, so observers see Loading until the callback replaces it.
        vipProductState.value = ProductDetailsState.Loading.INSTANCE
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("vip_upgrade")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()


        billingClient?.queryProductDetailsAsync(
            params,
            object : ProductDetailsResponseListener {
                override fun onProductDetailsResponse(
                    billingResult: BillingResult,
                    productDetailsList: MutableList<ProductDetails>
                ) {

                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                        // An OK response with an empty list leaves the state at Loading, because
                        // nothing is published.
                        productDetailsList.getOrNull(0)?.let { item ->
                            val vipProductDetails = IapProductDetails(
                                "inapp",
                                item.productId, item.title, item.description,
                                item.oneTimePurchaseOfferDetails?.formattedPrice,
                                item.oneTimePurchaseOfferDetails?.let {
                                    // Converts micros to currency units as a Double. For example,
                                    // 2,990,000 micros gives 2.99. When the product has no
                                    // one-time offer, this value, the formatted price and the
                                    // currency code are all null.
                                    it.priceAmountMicros / 1E6
                                },
                                item.oneTimePurchaseOfferDetails?.priceCurrencyCode
                            )
                            vipProductState.value =
                                ProductDetailsState.Success(
                                    vipProductDetails
                                )
                        }

                    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR || billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE || billingResult.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR || billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR) {
                        // Uses the same five failure codes as launchSubscription. Any other non-OK
                        // code leaves the state at Loading.
                        vipProductState.value =
                            ProductDetailsState.Error(billingResult.debugMessage)
                    }
                }
            }
        )
    }


    /**
     * Fetches "sub_weekly" as a subscription and publishes an IapSubscriptionDetails built from
     * the pricing phases of its first offer.
     */
    private fun querySubscriptionProductDetails() {

        subscriptionProductState.value = SubscriptionDetailsState.Loading
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("sub_weekly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The log line records the raw result and list for each response, including failures.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            Log.d("billing", "iapSubscriptionProductDetails: $billingResult $productDetailsList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                // As with the VIP query, an empty list leaves the state at Loading. get(0) on the
                // offer list is not null-safe like getOrNull, so an empty, non-null offer list
                // throws an exception here.
                productDetailsList.getOrNull(0)?.let { item ->

                    val subscriptionProductDetails =
                        IapSubscriptionDetails(
                            "subs",
                            item.productId, item.title, item.description,
                            item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        )
                    subscriptionProductState.value =
                        SubscriptionDetailsState.Success(subscriptionProductDetails)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR || billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE || billingResult.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR || billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR) {
                // Only the five listed codes produce an Error. Other failures keep the Loading
                // state that was set at the start of the method.
                subscriptionProductState.value = SubscriptionDetailsState.Error(
                    billingResult.debugMessage
                )
            }
        }

    }


}
