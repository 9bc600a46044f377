/*
 * Carries a code and user id, serialized by Gson as "code" and "user_id".
 */
package com.dravilor.mobile.screen.auth.codeconfirmation.model.activation

import com.google.gson.annotations.SerializedName

data class ActivationRequest(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null
)
