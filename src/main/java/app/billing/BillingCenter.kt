/*
 * Keeps the billing state that the other billing classes share: the client, the preferences store,
 * the fetched product details and whether purchases were checked. The setup and details listeners
 * fill these fields and launchBillingFlow reads them, so billingClient must be assigned before
 * connecting.
 */
package app.billing;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

object BillingCenter {

    interface PurchaseListener {
        fun onSuccess()
        fun onError(throwable: Throwable)
        fun onPurchase(id: String, token: String)
    }

    var purchasesChecked: Boolean = false
    var skuDetails: SkuDetails? = null
    lateinit var billingClient: BillingClient
    lateinit var prefrences: SharedPreferences

    @JvmField
    var flowListener: PurchaseListener? = null

    internal fun launchBillingFlow(activity: Activity, listener: PurchaseListener) {
        flowListener = listener
        val details = skuDetails
        if (details != null) {
            val billingParams = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .build()
            billingClient.launchBillingFlow(activity, billingParams)
        } else {
            // Until details arrive, or if none were returned, no flow starts and onError reports
            // it instead.
            listener.onError(BillingException("Null sku details"))
        }
    }

}
