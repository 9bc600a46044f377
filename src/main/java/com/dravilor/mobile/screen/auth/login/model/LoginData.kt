/*
 * Gathers a delivery target, company, activation and two-factor flags, a token, user type, login,
 * phone and email, user info and settings, each mapped by Gson from its named JSON key.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo

import java.io.Serializable

/**
 * Only twoFactor and info lack defaults, so Kotlin callers must pass them; Java serialization of
 * this object succeeds only if UserInfo and Settings are also Serializable, as Company is.
 */
data class LoginData(
    @SerializedName("send_to")
    val sendTo: String? = null,
    @SerializedName("company")
    val company: Company? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("activation")
    val activation: Boolean? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("two_factor")
    val twoFactor: Boolean,
    @SerializedName("info")
    val info: UserInfo,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("user_login")
    val userLogin: String? = null,
    @SerializedName("user_phone")
    val userPhone: String? = null,
    @SerializedName("user_email")
    val userEmail: String? = null,
    @SerializedName("settings")
    val settings: Settings? = null
) : Serializable
