/*
 * Declares the Retrofit endpoints of a phone-based sign-in flow, and every call is a suspending
 * POST whose JSON body or response maps to a model class. Only submitPhone runs without a session;
 * the other five calls send the caller's SessionId string in the X-Auth-Session-Id header. Routes
 * are relative with a trailing slash, so Retrofit resolves them against its configured base URL.
 */
package com.dravilor.service

import com.dravilor.models.AuthLoginRequest
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.AuthSubmitPhoneResponse
import com.dravilor.models.PasswordSubmitRequest
import com.dravilor.models.RecreateUserResponse
import com.dravilor.models.ResetPasswordResponse
import com.dravilor.models.SuccessfulAuthResponse
import com.dravilor.models.UserInfoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApiService {

    @POST(SUBMIT_PHONE_ROUTE)
    suspend fun submitPhone(
        @Body request: AuthSubmitPhoneRequest
    ): AuthSubmitPhoneResponse

    @POST(SUBMIT_PASSWORD_ROUTE)
    suspend fun submitPassword(
        @Header(X_SESSION_HEADER) sessionId: String,
        @Body request: PasswordSubmitRequest
    ): SuccessfulAuthResponse

    @POST(AUTH_LOGIN_ROUTE)
    suspend fun authLogin(
        @Header(X_SESSION_HEADER) sessionId: String,
        @Body request: AuthLoginRequest
    ): SuccessfulAuthResponse

    /**
     * Posts no body: the server gets only the session header, and the same holds for recreateUser
     * and resetPassword.
     */
    @POST(USER_INFO_ROUTE)
    suspend fun userInfo(
        @Header(X_SESSION_HEADER) sessionId: String
    ): UserInfoResponse

    @POST(RECREATE_USER_ROUTE)
    suspend fun recreateUser(
        @Header(X_SESSION_HEADER) sessionId: String
    ): RecreateUserResponse

    @POST(RESET_PASSWORD_ROUTE)
    suspend fun resetPassword(
        @Header(X_SESSION_HEADER) sessionId: String
    ): ResetPasswordResponse

    private companion object {
        private const val SUBMIT_PHONE_ROUTE = "auth/submit_phone/"
        private const val SUBMIT_PASSWORD_ROUTE = "auth/submit_password/"
        private const val AUTH_LOGIN_ROUTE = "auth/login/"
        private const val USER_INFO_ROUTE = "auth/user_info/"
        private const val RESET_PASSWORD_ROUTE = "auth/reset_password_request/"
        private const val RECREATE_USER_ROUTE = "auth/recreate_user_request/"

        /**
         * OtpApiService declares this same header name in its own separate constant, so a rename
         * must change both.
         */
        private const val X_SESSION_HEADER = "X-Auth-Session-Id"
    }
}
