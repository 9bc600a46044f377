/*
 * Request body carrying the SMS OTP code under the JSON key "otp_code".
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class SubmitSmsOtpRequest(
    @SerializedName("otp_code")
    val otpCode: String
)
