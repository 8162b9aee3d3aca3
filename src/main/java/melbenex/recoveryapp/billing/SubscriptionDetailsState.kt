package melbenex.recoveryapp.billing

import g9.IapSubscriptionDetails

/** State of the subscription product's details (the IAP screens read it as BillingState / IapState). */
sealed class SubscriptionDetailsState {
    object Loading : SubscriptionDetailsState()
    data class Error(val message: String) : SubscriptionDetailsState()
    /**
     * Success carries the details as received; Loading holds no data and is one shared object.
     */
    data class Success(val details: IapSubscriptionDetails) : SubscriptionDetailsState()
}
