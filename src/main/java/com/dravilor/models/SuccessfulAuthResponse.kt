/*
 * Successful authentication payload that pairs JWT token data ("token_data") with user data
 * ("user_data").
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName
import com.dravilor.jwt_models.JwtTokenResponse

class SuccessfulAuthResponse(
    @SerializedName("token_data")
    val tokenData: JwtTokenResponse,

    @SerializedName("user_data")
    val userData: UserDataResponse,
)
