/*
 * Contract for reading the stored access token, refreshing it, and checking both tokens' expiry.
 */
package com.dravilor.network.manager

interface AccessTokenManager {

    fun token(): String?

    fun refreshAndGet(): String?

    fun isAccessTokenExpired(): Boolean

    fun isRefreshTokenExpired(): Boolean
}
