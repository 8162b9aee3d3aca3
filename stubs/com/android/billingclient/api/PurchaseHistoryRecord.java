// Stand-in for Google Play Billing (billingclient): no Play Store here, so the client never connects and the user stays unpaid.
package com.android.billingclient.api;

import java.util.List;

/** No instance is ever made here: history queries return nothing. */
public abstract class PurchaseHistoryRecord {
    public abstract List<String> getProducts();
}
