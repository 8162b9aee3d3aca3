// Stand-in for Google Play Billing (billingclient): no Play Store here, so the client never connects and the user stays unpaid unless a test reports a purchase (reportPurchase).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

/** The client never becomes ready: setup finishes with billing unavailable and every call answers disconnected. */
public class BillingClient {
    private static BillingClient last;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        last = this;
    }

    /** Test only: the purchase (Play's JSON) reaches the app's listener of the client built last, as Play reports one. */
    public static void reportPurchase(int responseCode, String purchaseJson) throws Exception {
        BillingClient client = last;
        Purchase purchase = new Purchase(purchaseJson, "");
        client.main.post(() -> client.listener.onPurchasesUpdated(result(responseCode, ""), new ArrayList<>(Collections.singletonList(purchase))));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always false here, unlike the Play library, where isReady turns true once startConnection
     * has succeeded.
     */
    public boolean isReady() {
        return false;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Always reports BILLING_UNAVAILABLE, whatever the device, where the Play library would
        // connect to the Play Store service.
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available on this device")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        main.post(() -> listener.onPurchaseHistoryResponse(disconnected(), null));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return disconnected();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is not connected");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are ignored and build below checks nothing, unlike the Play library, whose
         * builder throws unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
