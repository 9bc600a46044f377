/*
 * Declares the Retrofit endpoints that start and confirm identification. Both are POST calls that
 * can carry a session id header, and both return the same response envelope, so callers parse the
 * two replies the same way.
 */
package com.dravilor.i_soft_identification.impl.data

import com.dravilor.i_soft_identification.impl.data.model.IdentificationConfirmRequest
import com.dravilor.i_soft_identification.impl.data.model.IdentificationStartDataResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface SoftIdentificationApi {

    /**
     * Sends no body, and a null sessionId makes Retrofit leave the header off the request.
     */
    @POST("identification/verify/start/")
    suspend fun identificationStart(
        @Header(X_SESSION_HEADER) sessionId: String? = null
    ): IdentificationStartDataResponse

    @POST("identification/verify/confirm/")
    suspend fun identificationConfirm(
        @Header(X_SESSION_HEADER) sessionId: String? = null,
        @Body request: IdentificationConfirmRequest
    ): IdentificationStartDataResponse

    companion object {
        private const val X_SESSION_HEADER = "X-Auth-Session-Id"
    }
}
