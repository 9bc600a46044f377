/*
 * Checks for, exchanges and clears a legacy token held by LegacyTokenProvider. swapLegacyToken
 * posts the token and stores the returned pair in TokenStorage, but leaves the legacy token in
 * place. Callers must then call setTokenSwapped so that shouldSwapToken returns false.
 */
package com.dravilor.network.manager

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.network.service.LegacyTokenSwapService
import com.dravilor.tokenstorage.TokenStorage
import javax.inject.Inject

internal class IpakLegacyTokenManagerImpl @Inject constructor(
    private val legacyTokenSwapService: LegacyTokenSwapService,
    private val legacyTokenProvider: LegacyTokenProvider,
    private val tokenStorage: TokenStorage
) : IpakLegacyTokenManager {

    override fun shouldSwapToken(): Boolean =
        legacyTokenProvider.getToken() != null

    override fun setTokenSwapped() =
        legacyTokenProvider.clearToken()

    override fun swapLegacyToken() {
        val token = legacyTokenProvider.getToken()
            ?: throw IllegalStateException("No legacy token available")

        val response = legacyTokenSwapService
            .swapLegacyToken(token)
            .execute()

        // A non-success response throws before anything is stored, so the legacy token stays and a
        // later swap can be retried.
        if (!response.isSuccessful) {
            throw IllegalStateException("Failed to swap legacy token: ${response.errorBody()?.string()}")
        }

        tokenStorage.setToken(response.body()?.mapToTokenPair())
    }
}
