/*
 * Reads, refreshes and ages the stored JWT pair. refreshAndGet sends the stored refresh token,
 * saves the returned pair and hands back its access token. The expiry checks compare each token's
 * lifetime with the time since the pair was received.
 */
package com.dravilor.network.manager

import com.dravilor.network.models.RefreshTokenRequest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.network.service.JwtApiService
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import javax.inject.Inject

internal class AccessTokenManagerImpl @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val jwtApiService: JwtApiService
) : AccessTokenManager {

    override fun token(): String? = tokenStorage.getToken()?.access

    /**
     * Throws IllegalStateException when no pair is stored, the call fails, or the body is empty.
     * The stored pair is replaced only on success.
     */
    override fun refreshAndGet(): String? {
        val tp = tokenStorage.getToken()

        val response = tp?.let {
            jwtApiService.refreshToken(
                request = RefreshTokenRequest(
                    refreshToken = it.refresh
                )
            ).execute()
        } ?: throw IllegalStateException("No refresh token available")

        if (!response.isSuccessful) {
            throw IllegalStateException("Failed to refresh token: ${response.errorBody()?.string()}")
        }

        val newTokenPair = response.body()?.mapToTokenPair()
            ?: throw IllegalStateException("Access token is missing after refresh")

        saveTokenPair(newTokenPair)
        return newTokenPair.access
    }

    private fun saveTokenPair(tokenPair: TokenPair) {
        tokenStorage.setToken(tokenPair)
    }

    override fun isAccessTokenExpired(): Boolean {
        // Result is not used here
        isRefreshTokenExpired()
        // With no stored pair, neither token counts as expired.
        val tp = tokenStorage.getToken() ?: return false
        // Lifetimes are multiplied by 1000 to compare with millisecond ages. Example:
        // accessExpiresIn 300 gives 300000, and an age of 250000 leaves 50000, which is at or
        // below 60000, so the token counts as expired.
        val accessExpiredAtTime = tp.accessExpiresIn * 1000
        val tokenAge = System.currentTimeMillis() - tokenStorage.getReceivedTimestamp()

        return accessExpiredAtTime - tokenAge <= MIN_TOKEN_EXP_TIME_MS
    }

    override fun isRefreshTokenExpired(): Boolean {
        val tp = tokenStorage.getToken() ?: return false
        val refreshExpiredAtTime = tp.refreshExpiresIn * 1000
        val tokenAge = System.currentTimeMillis() - tokenStorage.getReceivedTimestamp()

        return tokenAge >= refreshExpiredAtTime
    }

    private companion object {

        /**
         * Remaining access token lifetime in millis at or below which the token counts as expired.
         */
        const val MIN_TOKEN_EXP_TIME_MS = 60 * 1000
    }
}
