/*
 * Wraps just a list of authenticators as one result value.
 */
package com.dravilor.auth.api.models

data class RecreateUserResult(
    val authenticators: List<Authenticator>
)
