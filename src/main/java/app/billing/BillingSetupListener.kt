/*
 * Handles the outcome of connecting to the billing service. After a successful setup it looks up
 * owned in-app purchases, records ownership in preferences, marks purchases as checked and starts
 * the asynchronous details query, whose answer SkuDetailsListener stores. A failed setup or a
 * later disconnect clears purchasesChecked, which lets ConnectAction connect again.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

class BillingSetupListener : BillingClientStateListener {

    // Stores whether the ad-disabling product was bought, then requests its details.
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val code = billingResult.responseCode
        if (code == BillingClient.BillingResponseCode.OK) {
            with(BillingCenter) {
                val inappPurchases = BillingCenter.billingClient.queryPurchases(BillingClient.SkuType.INAPP)
                // Only a purchase of that sku in the PURCHASED state counts, so a pending purchase
                // or a null list stores false.
                val purchase = inappPurchases.purchasesList?.find { purchase ->
                    purchase.sku == "disable_ad_1" &&
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                prefrences.edit().putBoolean("is_purchased", purchase != null).apply()
                purchasesChecked = true
                val skuList = listOf("disable_ad_1")
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build()
                billingClient.querySkuDetailsAsync(params, SkuDetailsListener)
            }
        } else {
            BillingCenter.purchasesChecked = false
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingCenter.purchasesChecked = false
    }

}
