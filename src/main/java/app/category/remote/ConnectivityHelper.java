/*
 * Tracks whether the device has internet access, starting from the active network's capabilities
 * and then following network callbacks.
 */
package app.category.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Follows the device's network: isConnected is true while a network with internet access is up.
 */
public final class ConnectivityHelper extends ConnectivityManager.NetworkCallback {
    /**
     * Volatile because the callbacks write it on a system thread while other threads read it.
     */
    public volatile boolean isConnected;

    public ConnectivityHelper(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        isConnected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The first value is read before the callback is registered, so the flag is already set
        // before any callback can arrive.
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), this);
    }

    @Override
    public void onAvailable(Network network) {
        isConnected = true;
    }

    @Override
    public void onLost(Network network) {
        isConnected = false;
    }
}
