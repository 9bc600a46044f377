/*
 * Gson request body with a single nullable "code" field, null by default.
 */
package com.dravilor.mobile.screen.auth.changephone.model

import com.google.gson.annotations.SerializedName

data class OtpConfirmRequest(
    @SerializedName("code")
    val code: String? = null
)
