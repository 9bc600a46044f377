/*
 * Declares the Retrofit call that posts a RefreshTokenRequest body and returns a Call yielding a
 * JwtTokenResponse.
 */
package com.dravilor.network.service

import com.dravilor.jwt_models.JwtTokenResponse
import com.dravilor.network.models.RefreshTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface JwtApiService {
    @POST(REFRESH_TOKEN_ROUTE)
    fun refreshToken(@Body request: RefreshTokenRequest): Call<JwtTokenResponse>

    companion object {
        // Relative path, resolved against the Retrofit base URL.
        private const val REFRESH_TOKEN_ROUTE = "auth/token/"
    }
}
