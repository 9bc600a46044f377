package com.dravilor.jwt_models

import com.google.gson.annotations.SerializedName

/**
 * Token data as the server sends it; expiry values are lifetimes in seconds.
 */
class JwtTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("logout_token")
    val logoutToken: String,

    @SerializedName("access_expires_in")
    val accessExpiresIn: Long,

    @SerializedName("refresh_expires_in")
    val refreshExpiresIn: Long,
)
