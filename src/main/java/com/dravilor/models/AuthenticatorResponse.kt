/*
 * Gson model of one authenticator: its type, its value and whether it is the default.
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class AuthenticatorResponse(
    @SerializedName("type")
    val type: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("is_default")
    val isDefault: Boolean,
)
