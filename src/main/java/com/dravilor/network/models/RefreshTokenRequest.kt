/*
 * Request body whose refresh token Gson writes under the key refresh_token.
 */
package com.dravilor.network.models

import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,
)
