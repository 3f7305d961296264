/*
 * Receives Play Billing purchase updates and routes each outcome to the pending
 * BillingCenter.flowListener. A successful update marks the app as purchased unless the purchase
 * is pending. It then reports the purchase JSON and signature, and acknowledges the purchase if it
 * is not yet acknowledged. AcknowledgeListener later sets the same flag when the acknowledgement
 * succeeds.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;


public final class PurchaseUpdateListener implements PurchasesUpdatedListener {


    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchaseList) {
        // Only the first purchase in the list is handled, and an OK code with a null or empty list
        // falls through to the error branch.
        if (billingResult.getResponseCode() == 0 && !(purchaseList == null || purchaseList.isEmpty())) {
            handlePurchase(purchaseList.get(0));
        } else if (billingResult.getResponseCode() == 1) {
            final BillingCenter.PurchaseListener purchaseListener = BillingCenter.flowListener;
            if (purchaseListener != null)
                purchaseListener.onSuccess();
        } else {
            final BillingCenter.PurchaseListener purchaseListener = BillingCenter.flowListener;
            if (purchaseListener != null)
                purchaseListener.onError(new BillingException(billingResult.getResponseCode()));
        }
        // The listener is cleared after every update, so a listener hears at most one result per
        // flow.
        BillingCenter.flowListener = null;
    }

    private void handlePurchase(final Purchase purchase) {
        final boolean isPending = purchase.getPurchaseState() == Purchase.PurchaseState.PENDING;
        if (!isPending)
            BillingCenter.prefrences.edit().putBoolean("is_purchased", true).apply();
        final BillingCenter.PurchaseListener purchaseListener = BillingCenter.flowListener;
        if (purchaseListener != null)
            purchaseListener.onPurchase(purchase.getOriginalJson(), purchase.getSignature());
        // Pending purchases cannot be acknowledged yet, and purchases already acknowledged need no
        // second call.
        if (isPending || purchase.isAcknowledged()) {
            return;
        }
        final AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        BillingClient billingClient = BillingCenter.billingClient;
        AcknowledgeListener instance = AcknowledgeListener.instance;
        billingClient.acknowledgePurchase(params, instance);
    }
}
