package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

import u.b.a.a.a0_2;
import u.b.a.a.r_2;
import u.b.a.a.z_2;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {


    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchaseList) {
        if (billingResult.a == 0 && !(purchaseList == null || purchaseList.isEmpty())) {
            handlePurchase(purchaseList.get(0));
        } else if (billingResult.a == 1) {
            final BillingFlow.PurchaseListener purchaseListener = BillingFlow.flowListener;
            if (purchaseListener != null)
                purchaseListener.onSuccess();
        } else {
            final BillingFlow.PurchaseListener purchaseListener = BillingFlow.flowListener;
            if (purchaseListener != null)
                purchaseListener.onError(new BillingException(billingResult.a));
        }
        BillingFlow.flowListener = null;
    }

    private void handlePurchase(final Purchase purchase) {
        final boolean isPending = purchase.c.optInt("purchaseState", 1) == 4;
        if (!isPending)
            BillingFlow.prefrences.edit().putBoolean("is_purchased", true).apply();
        final BillingFlow.PurchaseListener purchaseListener = BillingFlow.flowListener;
        if (purchaseListener != null)
            purchaseListener.onPurchase(purchase.a, purchase.b);
        if (isPending || purchase.c.optBoolean("acknowledged", true)) {
            return;
        }
        final JSONObject jsonObject = purchase.c;
        final String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
        params.a = token;
        BillingClient billingClient = BillingFlow.billingClient;
        AcknowledgeListener instance = AcknowledgeListener.instance;
        // Acknowledge the purchase; a failed precondition reports its result to the listener right away
        final BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
        BillingResult result;
        if (!clientImpl.a()) {
            result = r_2.l;
            instance.onAcknowledgePurchaseResponse(result);
        } else if (TextUtils.isEmpty(params.a)) {
            u.e.b.e.e.e.a.b("BillingClient", "Please provide a valid purchase token.");
            result = r_2.i;
            instance.onAcknowledgePurchaseResponse(result);
        } else if (!clientImpl.m) {
            result = r_2.b;
            instance.onAcknowledgePurchaseResponse(result);
        } else if ((Future) clientImpl.d(new z_2(clientImpl, params, instance), 30000L, new a0_2(instance)) == null) {
            result = clientImpl.b();
            instance.onAcknowledgePurchaseResponse(result);
        }
    }
}
