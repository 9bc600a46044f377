/*
 * Wraps each auth network call in the inherited call helper and turns the response into a Kotlin
 * Result, logging the outcome under one tag. Every method follows the same path: call the service,
 * check isSuccessful (plus non-null data where a payload is needed), and on failure convert the
 * response with toPublicError for both the log entry and the returned failure. The methods share
 * no state beyond the injected service, so they can be called in any order.
 */
package uz.tbm.antifraudmobilesdk.repository

import uz.tbm.antifraudmobilesdk.network.AuthService
import uz.tbm.antifraudmobilesdk.network.request.ConfirmFaceRequest
import uz.tbm.antifraudmobilesdk.network.request.CreateAccountRequest
import uz.tbm.antifraudmobilesdk.network.request.LogoutRequest
import uz.tbm.antifraudmobilesdk.network.request.SmsCodeVerifyRequest
import uz.tbm.antifraudmobilesdk.network.response.VerifySMSCodeResponse
import uz.tbm.antifraudmobilesdk.utils.Logger

internal class AuthRepository(
    private val authService: AuthService
) : BaseRepository() {

    suspend fun createAccount(body: CreateAccountRequest): Result<String> {
        val response = call { authService.createAccount(body) }
        // A successful response with null data still counts as a failure, so callers never receive
        // a success without a payload.
        if (response.isSuccessful && response.data != null) {
            Logger.i(TAG, "Create account request is finished")
            return Result.success(response.data)
        } else {
            Logger.e(TAG, "Create account request is failed", response.toPublicError())
            return Result.failure(response.toPublicError())
        }
    }

    suspend fun smsCodeVerify(body: SmsCodeVerifyRequest): Result<VerifySMSCodeResponse> {
        val response = call { authService.smsCodeVerify(body) }
        if (response.isSuccessful && response.data != null) {
            Logger.i(TAG, "Sms code verification request is finished")
            return Result.success(response.data)
        } else {
            Logger.e(TAG, "Sms code verification request is failed", response.toPublicError())
            return Result.failure(response.toPublicError())
        }
    }

    suspend fun confirmFace(body: ConfirmFaceRequest): Result<Unit> {
        val response = call { authService.confirmFace(body) }
        // Only the success flag is checked, because the result is Unit and any body is discarded.
        return if (response.isSuccessful) {
            Logger.i(TAG, "Create account request is finished")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Create account request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    suspend fun logOut(logoutRequest: LogoutRequest): Result<String?> {
        // Only the application id from the request is passed to the service.
        val response = call { authService.logout(logoutRequest.applicationId) }
        // Null data is accepted on success, which is why the result type is a nullable String.
        return if (response.isSuccessful) {
            Logger.i(TAG, "Face auth request is finished ${response.data}")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Face auth request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    companion object {
        private const val TAG = "AccountRepository"
    }
}
