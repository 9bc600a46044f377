/*
 * Single-method callback through which NetworkCallback reports each NetworkStatus change to its
 * owner.
 */
package com.dravilor.mobile.impl

import com.dravilor.mobile.api.NetworkStatus

internal interface NetworkStatusListener {
    fun onNetworkStatusChanged(networkStatus: NetworkStatus)
}
