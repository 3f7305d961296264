/*
 * Saves the first entry of the details query result into BillingCenter; an empty or null list sets
 * skuDetails to null, so launchBillingFlow then reports an error.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

internal object SkuDetailsListener : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        with(BillingCenter) {
            skuDetails = skuDetailsList?.firstOrNull()
        }
    }

}
