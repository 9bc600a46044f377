/*
 * Declares the Retrofit logout call, which sends its token in the Authorization header.
 */
package com.dravilor.mobile.data.datasource.remote.session

import retrofit2.http.Header
import retrofit2.http.POST

interface SessionApi {
    @POST("logout/")
    suspend fun logout(
        @Header(AUTH_HEADER) logoutToken: String
    )

    companion object {
        private const val AUTH_HEADER = "Authorization"
        private const val TOKEN_PREFIX = "Bearer"

        // Turns "abc" into "Bearer abc".
        internal fun String.toAuthHeader() = "$TOKEN_PREFIX $this"
    }
}
