/*
 * Gson response with a nullable session id under "myid_session_id" and an authenticator list.
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("myid_session_id")
    val myIdSessionId: String?,

    @SerializedName("authenticators")
    val authenticators: List<AuthenticatorResponse>,
)
