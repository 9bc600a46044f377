/*
 * Requests an OTP for a session through the API service and emits Unit once the call returns. The
 * request body is built from the params' authenticator type and scenario.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.usecase.RequestOtpUseCase
import com.dravilor.auth.api.usecase.RequestOtpUseCaseParams
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.service.OtpApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RequestOtpUseCaseImpl @Inject constructor(
    private val otpApiService: OtpApiService
) : RequestOtpUseCase {
    override fun execute(param: RequestOtpUseCaseParams): Flow<Result<Unit>> = flow {
        otpApiService.requestOtp(
            sessionId = param.sessionId,
            request = GetSmsOtpRequest(
                authenticatorType = param.authenticatorType,
                scenario = param.scenario
            )
        )
        // This line runs only if requestOtp did not throw, and any value that call returns is
        // ignored.
        emit(Result.success(Unit))
    }
}
