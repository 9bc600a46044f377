/*
 * Contract for detecting a legacy token, exchanging it, and then marking it done.
 */
package com.dravilor.network.manager

interface IpakLegacyTokenManager {

    fun swapLegacyToken()

    fun setTokenSwapped()

    fun shouldSwapToken(): Boolean
}
