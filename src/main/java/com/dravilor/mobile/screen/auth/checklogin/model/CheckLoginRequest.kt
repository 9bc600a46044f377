/*
 * Gson request body that carries a login value and its type, both nullable and null by default.
 */
package com.dravilor.mobile.screen.auth.checklogin.model

import com.google.gson.annotations.SerializedName

data class CheckLoginRequest(
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("type")
    val type: String? = null
)
