/*
 * Holds the session id and password that PasswordSubmitUseCase takes as its parameters.
 */
package com.dravilor.auth.api.usecase

data class PasswordSubmitUseCaseParams(
    val sessionId: String,
    val password: String
)
