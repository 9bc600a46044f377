/*
 * Declares the Retrofit call that trades a legacy token for a JwtTokenResponse. The token goes in
 * a request header, not the body, and the caller decides whether to execute the returned Call or
 * enqueue it.
 */
package com.dravilor.network.service

import com.dravilor.jwt_models.JwtTokenResponse
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

internal interface LegacyTokenSwapService {
    @POST(SWAP_LEGACY_TOKEN_ROUTE)
    fun swapLegacyToken(
        @Header(LEGACY_TOKEN_HEADER)
        legacyToken: String
    ): Call<JwtTokenResponse>

    companion object {
        private const val SWAP_LEGACY_TOKEN_ROUTE = "auth/switch_token/"
        // The legacy token is sent as this header's value on the swap request.
        private const val LEGACY_TOKEN_HEADER = "X-MobileApp"
    }
}
