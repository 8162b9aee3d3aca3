package g9

import com.android.billingclient.api.ProductDetails

/** A subscription as billing describes it, with the pricing phases of its first offer. */
data class IapSubscriptionDetails(
    val type: String,
    val productId: String,
    val title: String,
    val description: String,
    val pricingPhaseList: List<ProductDetails.PricingPhase>?,
)
