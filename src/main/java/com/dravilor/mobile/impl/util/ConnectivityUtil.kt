/*
 * Reports whether the active network both offers internet and has been validated, mapping that
 * check onto NetworkStatus.
 */
package com.dravilor.mobile.impl.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.dravilor.mobile.api.NetworkStatus

fun ConnectivityManager.currentNetworkStatus(): NetworkStatus {
    // When there is no active network, getNetworkCapabilities gives null, and this returns
    // UnAvailable.
    return if (validateInternetConnection(getNetworkCapabilities(this.activeNetwork))) NetworkStatus.Available
    else NetworkStatus.UnAvailable
}

/**
 * Both capabilities must be present, so a network that has INTERNET but has not been validated
 * still counts as unavailable.
 */
fun validateInternetConnection(networkCapabilities: NetworkCapabilities?) =
    networkCapabilities != null && networkCapabilities.hasCapability(
        NetworkCapabilities.NET_CAPABILITY_INTERNET
    ) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
