/*
 * Holds a session id paired with a list of authenticators.
 */
package com.dravilor.auth.api.models

data class AuthSubmitResult(
    val sessionId: String,
    val authenticators: List<Authenticator>
)
