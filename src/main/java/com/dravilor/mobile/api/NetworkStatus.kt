/*
 * The two network states, Available and UnAvailable, as sealed singletons.
 */
package com.dravilor.mobile.api

sealed class NetworkStatus {

    object Available : NetworkStatus()

    object UnAvailable : NetworkStatus()
}
