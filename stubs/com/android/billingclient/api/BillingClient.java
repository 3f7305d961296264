// Stand-in for Google Play Billing v3 (v3 is not served by the registries here; the code uses
// v3's Purchase.getSku). It answers as for a user who has paid nothing: no purchases, one
// in-app product, and a billing flow that ends cancelled by the user. Only a test's own call to
// BillingClient.StandIn.purchase may complete a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {
    public abstract void startConnection(BillingClientStateListener listener);

    public abstract boolean isReady();

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClientImpl(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    /** The stand-in's one way to a purchase, for a test's own call. */
    public static final class StandIn {
        private StandIn() {
        }

        /** Completes a purchase of the product through the client's purchases listener. */
        public static void purchase(BillingClient client, String sku) {
            ((BillingClientImpl) client).completePurchase(sku);
        }

        /** Forgets the purchases completed so far, for a test that starts afresh. */
        public static void clear() {
            BillingClientImpl.purchases.clear();
        }
    }
}
