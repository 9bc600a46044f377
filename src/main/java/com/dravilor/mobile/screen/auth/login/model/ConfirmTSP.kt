/*
 * Holds a token, id and title, which Kotlin callers must supply, and an optional logo; unlike its
 * neighbours, it is not Serializable.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName

data class ConfirmTSP(

    @SerializedName("token")
    val token: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("logo")
    val logo: String? = null

)
