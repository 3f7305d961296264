// Stand-in for Google Play Billing v3's client (see BillingClient): the store answers on the
// main looper, as for an unpaid user. The purchases completed so far are kept for the whole
// process, as the store keeps them for the account, so a client built on a later start finds them.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BillingClientImpl extends BillingClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    static final List<Purchase> purchases = new ArrayList<>();
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE), null);
        }
        // The sku type is ignored, so every purchase completed so far is listed, unlike Play,
        // which lists only purchases of the type asked for.
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        handler.post(() -> {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.skus) {
                // Each requested SKU gets details holding only its id and type, unlike Play, which
                // answers only for products set up for the app and adds price and title.
                details.add(new SkuDetails(sku, params.type));
            }
            listener.onSkuDetailsResponse(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_UNAVAILABLE),
                    ready ? details : null);
        });
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE);
        }
        handler.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        handler.post(() -> {
            int code = BillingResponseCode.ITEM_UNAVAILABLE;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
            listener.onAcknowledgePurchaseResponse(new BillingResult(code));
        });
    }

    void completePurchase(String sku) {
        Purchase purchase = new Purchase(sku, "token-" + sku + "-" + (purchases.size() + 1));
        purchases.add(purchase);
        purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
    }
}
