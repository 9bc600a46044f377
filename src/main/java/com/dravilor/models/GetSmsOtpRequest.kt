/*
 * Request body for an SMS OTP, naming the authenticator type and the scenario.
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class GetSmsOtpRequest(
    @SerializedName("authenticator_type")
    val authenticatorType: String,

    @SerializedName("scenario")
    val scenario: String,
)
