/*
 * Declares the Retrofit endpoints for account setup: creating the account, verifying the SMS code,
 * confirming the face and logging out. Each call is a suspend function that returns the raw
 * Retrofit Response, so callers must check the status code and read the body themselves.
 */
package uz.tbm.antifraudmobilesdk.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import uz.tbm.antifraudmobilesdk.network.request.ConfirmFaceRequest
import uz.tbm.antifraudmobilesdk.network.request.CreateAccountRequest
import uz.tbm.antifraudmobilesdk.network.request.SmsCodeVerifyRequest
import uz.tbm.antifraudmobilesdk.network.response.VerifySMSCodeResponse

interface AuthService {

    @POST("accounts/v1/initial")
    suspend fun createAccount(@Body createAccountRequest: CreateAccountRequest): Response<String>

    @PUT("accounts/v1/logout")
    suspend fun logout(@Query("applicationId") applicationId: String): Response<String>

    @POST("accounts/v1/sms/verify")
    suspend fun smsCodeVerify(@Body smsCodeVerifyRequest: SmsCodeVerifyRequest): Response<VerifySMSCodeResponse>

    /**
     * Response<Void> has no usable body, so only the status code reports the outcome.
     */
    @POST("accounts/v1/face/confirm")
    suspend fun confirmFace(
        @Body request: ConfirmFaceRequest
    ):  Response<Void>

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }

}
