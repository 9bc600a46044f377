/*
 * Holds the session id, authenticator type and scenario strings for RequestOtpUseCase.
 */
package com.dravilor.auth.api.usecase

data class RequestOtpUseCaseParams(
    val sessionId: String,
    val authenticatorType: String,
    val scenario: String
)
