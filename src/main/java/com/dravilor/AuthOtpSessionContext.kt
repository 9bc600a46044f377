/*
 * Holds the identifiers and code-delivery target of one OTP authentication session.
 */
package com.dravilor

data class AuthOtpSessionContext(
    val sessionId: String,
    val authenticatorType: String,
    val scenario: String,
    val codeSentTo: String,
)
