// Stand-in for Google Play Billing (billingclient): no Play Store here, so the client never connects and the user stays unpaid.
package com.android.billingclient.api;

import java.util.List;

/** No instance is ever made here: product queries return nothing. */
public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }

    public abstract static class SubscriptionOfferDetails {
        public abstract String getOfferToken();

        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {
        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {
        public abstract String getBillingPeriod();

        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();
    }
}
