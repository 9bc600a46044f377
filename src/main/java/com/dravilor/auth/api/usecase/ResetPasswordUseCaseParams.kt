/*
 * Carries one session ID string as the whole input of this use case.
 */
package com.dravilor.auth.api.usecase

data class ResetPasswordUseCaseParams(
    val sessionId: String
)
