/*
 * Gson model for a login check's "data" object, holding a nullable "exist" flag.
 */
package com.dravilor.mobile.screen.auth.checklogin.model

import com.google.gson.annotations.SerializedName

data class CheckLoginData(
    @SerializedName("exist")
    val exist: Boolean? = null
)
