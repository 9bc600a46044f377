/*
 * Carries only the user id, serialized by Gson as "user_id".
 */
package com.dravilor.mobile.screen.auth.codeconfirmation.model.resendactivationcode

import com.google.gson.annotations.SerializedName

data class ResendActivationCodeRequest(
    @SerializedName("user_id")
    val userId: Int? = null
)
