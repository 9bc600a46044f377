/*
 * Carries the token that Gson maps from the JSON "token" field.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation.model.activation

import com.google.gson.annotations.SerializedName

data class ActivationData(
    @SerializedName("token")
    val token: String? = null
)
