/*
 * Holds the session id and OTP code that SubmitOtpUseCase takes as its parameters.
 */
package com.dravilor.auth.api.usecase

data class SubmitOtpUseCaseParams(
    val sessionId: String,
    val otpCode: String
)
