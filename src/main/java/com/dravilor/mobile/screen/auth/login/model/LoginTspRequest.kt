/*
 * Serializable request body carrying phone and password, both nullable and defaulting to null.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginTspRequest(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("password")
    val password: String? = null
) : Serializable
