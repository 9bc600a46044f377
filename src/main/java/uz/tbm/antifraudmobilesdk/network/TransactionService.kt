/*
 * Declares the Retrofit endpoints for verifying an operation by SMS code and refreshing the
 * session id. Both are suspend functions that return raw Responses.
 */
package uz.tbm.antifraudmobilesdk.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import uz.tbm.antifraudmobilesdk.network.request.TransactionVerificationRequest

interface TransactionService {

    @POST("operation/v1/sms/verify")
    suspend fun verifyOperation(@Body transactionVerificationRequest: TransactionVerificationRequest): Response<Void>

    /**
     * applicationId is sent as a URL query parameter, not in a body, and the reply body is read as
     * a String.
     */
    @PUT("accounts/v1/session")
    suspend fun refreshSessionId(@Query("applicationId") applicationId: String): Response<String>

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }

}
