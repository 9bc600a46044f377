/*
 * Result of requesting or resending an OTP, holding where the code was sent.
 */
package com.dravilor.feature_otp.api

data class OtpRequestResult(
    val codeSentTo: String,
)
