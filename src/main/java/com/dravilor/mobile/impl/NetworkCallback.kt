/*
 * Turns ConnectivityManager network callbacks into NetworkStatus values and passes each one to a
 * single listener. Availability is looked up again through the manager's current status. Losses
 * and unavailability map straight to UnAvailable. Capability changes are judged from the
 * capabilities handed to the callback.
 */
package com.dravilor.mobile.impl

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.dravilor.mobile.api.NetworkStatus
import com.dravilor.mobile.impl.util.currentNetworkStatus
import com.dravilor.mobile.impl.util.validateInternetConnection

/**
 * Forwards connectivity changes of the default network to [networkStatusListener].
 */
internal class NetworkCallback(
    private val connectivityManager: ConnectivityManager,
    private val networkStatusListener: NetworkStatusListener,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Queries the manager's current status instead of reporting Available outright when a
        // network appears.
        networkStatusListener.onNetworkStatusChanged(connectivityManager.currentNetworkStatus())
    }

    override fun onLost(network: Network) {
        networkStatusListener.onNetworkStatusChanged(NetworkStatus.UnAvailable)
    }

    override fun onUnavailable() {
        networkStatusListener.onNetworkStatusChanged(NetworkStatus.UnAvailable)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        // Uses the capabilities passed in rather than asking the manager, since they describe this
        // network at the moment of the change.
        val newStatus = if (validateInternetConnection(networkCapabilities)) {
            NetworkStatus.Available
        } else {
            NetworkStatus.UnAvailable
        }

        networkStatusListener.onNetworkStatusChanged(newStatus)
    }
}
