/*
 * Records a completed purchase once Play Billing confirms its acknowledgement, through a single
 * shared listener instance.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public static final AcknowledgeListener instance = new AcknowledgeListener();

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 means OK, and any other code leaves the stored flag unchanged.
        if (billingResult.getResponseCode() == 0)
            BillingCenter.prefrences.edit().putBoolean("is_purchased", true).apply();
    }
}
