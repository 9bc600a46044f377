/*
 * Gson model with four non-null string fields mapped to snake_case keys such as user_id.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName

data class LoginTSP(
    @SerializedName("sms")
    val sms: String,
    @SerializedName("user_id")
    val userID: String,
    @SerializedName("partner_id")
    val partnerID: String,
    @SerializedName("code")
    val code: String
)
