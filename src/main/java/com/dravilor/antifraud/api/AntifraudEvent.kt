/*
 * Fixed antifraud event kinds, each paired with its string identifier.
 */
package com.dravilor.antifraud.api

enum class AntifraudEvent(val identifier: String) {
    AUTO_OTP("auto_otp"),
    PASSWORD_CHANGE("password_change"),
    CARD_ADD("card_add"),
    PHONE_CHANGE("phone_change")
}
