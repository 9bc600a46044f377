/*
 * Carries a nullable myidSessionId beside a list of authenticators.
 */
package com.dravilor.auth.api.models

data class ResetPasswordResult(
    val myidSessionId: String?,
    val authenticators: List<Authenticator>,
)
