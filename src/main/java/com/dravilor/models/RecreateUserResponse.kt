/*
 * Gson response holding only an authenticator list under the key "authenticators".
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class RecreateUserResponse(
    @SerializedName("authenticators")
    val authenticators: List<AuthenticatorResponse>,
)
