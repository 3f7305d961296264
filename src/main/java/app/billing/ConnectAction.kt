package app.billing;

// Connects to the billing service when the network becomes available and purchases haven't been checked yet.
object ConnectAction : (Boolean) -> Unit {

    override fun invoke(connected: Boolean) {
        if (connected && !BillingCenter.purchasesChecked) {
            with(BillingCenter) {
                billingClient.startConnection(BillingSetupListener())
            }
        }
    }

}
