/*
 * Declares the two SMS one-time-code calls: requestOtp asks the server for a code and submitOtp
 * sends the code the user entered. Both are suspending POSTs tied to a session by the
 * X-Auth-Session-Id header, and both return IpakNoContentResponse.
 */
package com.dravilor.service

import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.models.IpakNoContentResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OtpApiService {

    @POST(REQUEST_OTP_ROUTE)
    suspend fun requestOtp(
        @Header(X_SESSION_HEADER) sessionId: String,
        @Body request: GetSmsOtpRequest
    ): IpakNoContentResponse

    @POST(SUBMIT_OTP_ROUTE)
    suspend fun submitOtp(
        @Header(X_SESSION_HEADER) sessionId: String,
        @Body request: SubmitSmsOtpRequest
    ): IpakNoContentResponse

    private companion object {
        private const val REQUEST_OTP_ROUTE = "auth/get_otp/"
        private const val SUBMIT_OTP_ROUTE = "auth/submit_otp/"

        /**
         * This duplicates the header constant in AuthApiService, so a rename must be made in both.
         */
        private const val X_SESSION_HEADER = "X-Auth-Session-Id"
    }
}
