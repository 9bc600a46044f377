/*
 * Sends a one-time code for a session to the OTP service and reports success as a flow that emits
 * a single result.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.usecase.SubmitOtpUseCase
import com.dravilor.auth.api.usecase.SubmitOtpUseCaseParams
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.service.OtpApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SubmitOtpUseCaseImpl @Inject constructor(
    private val otpApiService: OtpApiService,
) : SubmitOtpUseCase {

    /**
     * The call runs only when the flow is collected, and success is emitted only after it returns;
     * an exception from the service goes to the collector rather than becoming Result.failure.
     */
    override fun execute(param: SubmitOtpUseCaseParams): Flow<Result<Unit>> = flow {
        otpApiService.submitOtp(param.sessionId, SubmitSmsOtpRequest(param.otpCode))
        emit(Result.success(Unit))
    }
}
