/*
 * Describes one authenticator by type and value, plus a default flag.
 */
package com.dravilor.auth.api.models

data class Authenticator(
    val type: String,
    val value: String,
    val isDefault: Boolean
)
