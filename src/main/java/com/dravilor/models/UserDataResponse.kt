/*
 * Gson model of a user account response, whose nested info object is parsed into
 * UserDataInfoResponse.
 */
package com.dravilor.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * twoFactor and userInfoResponse have no defaults, so Kotlin code must pass them. With no no-arg
 * constructor, Gson builds the object reflectively, and missing keys leave false or null.
 */
@Keep
data class UserDataResponse(
    @SerializedName("send_to")
    val sendTo: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("activation")
    val activation: Boolean? = null,
    @SerializedName("two_factor")
    val twoFactor: Boolean,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("user_login")
    val userLogin: String? = null,
    @SerializedName("user_phone")
    val userPhone: String? = null,
    @SerializedName("user_email")
    val userEmail: String? = null,

    @SerializedName("info")
    val userInfoResponse: UserDataInfoResponse?,

    )
