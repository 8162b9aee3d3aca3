package g9

/** A one-time product as billing describes it; price is in currency units (micros / 1e6). */
data class IapProductDetails(
    val type: String,
    val productId: String,
    val title: String,
    val description: String,
    val formattedPrice: String?,
    val price: Double?,
    val currencyCode: String?,
)
