/*
 * Turns network callbacks into a boolean: true when a network becomes available, false when one is
 * lost.
 */
package app.billing;

import android.net.ConnectivityManager;
import android.net.Network;

internal class NetworkMonitor(
    private val callback: (Boolean) -> Unit
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        callback(true)
    }

    override fun onLost(network: Network) {
        callback(false)
    }

}
