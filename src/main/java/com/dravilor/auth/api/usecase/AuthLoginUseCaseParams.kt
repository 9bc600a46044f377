/*
 * Holds the session id and password that AuthLoginUseCase takes as its parameters.
 */
package com.dravilor.auth.api.usecase

data class AuthLoginUseCaseParams(
    val sessionId: String,
    val password: String
)
