/*
 * Response to a phone submission, holding a session id and the list of available authenticators.
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class AuthSubmitPhoneResponse(
    @SerializedName("session_id")
    val sessionId: String,

    @SerializedName("authenticators")
    val authenticators: List<AuthenticatorResponse>,
)
