/*
 * Lists card design patterns, each with a uiValue display label; the enum is Serializable, so
 * constants are written and read back by name.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import java.io.Serializable

/**
 * Several constants share a uiValue, such as CHUP and UNIONPAY_CLASSIC both showing "Classic", so
 * uiValue cannot map back to one constant.
 */
enum class UserCardPattern(val uiValue: String) : Serializable {
    MASTERCARD_BLACK("Black"),
    MASTERCARD_LIGHT("Light"),
    MASTERCARD_VIRTUAL("Virtual"),
    CHUP("Classic"),
    UNIONPAY_CLASSIC("Classic"),
    UNIONPAY_DUAL_CLASSIC("Dual Classic"),
    UNIONPAY_DUAL_PLATINUM("Dual Platinum"),
    UNIONPAY_EXCHANGE("Exchange"),
    UNIONPAY_GOLD("Gold"),
    VISA("Visa"),
    VISA_SUM("Visa"),
    VISA_ELECTRON("Electron"),
    VISA_EXCHANGE("Exchange"),
    VISA_INFINITE("Infinite"),
    VISA_PLATINUM_BLACK("Platinum Black"),
    VISA_PLATINUM_LIGHT("Platinum"),
    VISA_START("Start"),
    VISA_VIRTUAL("Virtual"),
    HUMO("Humo"),
    HUMO_VIRTUAL("Virtual"),
    UZCARD("Uzcard"),
    ATTO("Atto"),
    UNKNOWN_PATTERN("UNKNOWN PATTERN")
}
