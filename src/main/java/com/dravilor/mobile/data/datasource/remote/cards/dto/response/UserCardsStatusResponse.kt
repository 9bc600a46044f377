/*
 * Maps the server's card status strings onto enum constants through @SerializedName, so Gson
 * matches the JSON value rather than the constant name.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

/**
 * A status string not listed here is read by Gson as null rather than raising an error.
 */
enum class UserCardsStatusResponse {
    @SerializedName(value = "active")
    _ACTIVE,

    @SerializedName(value = "expired")
    _EXPIRED,

    @SerializedName(value = "blocked_by_user")
    _BLOCKED_BY_USER,

    @SerializedName(value = "blocked_by_bank")
    _BLOCKED_BY_BANK,

    @SerializedName(value = "blocked_by_pin")
    _BLOKCED_BY_PIN,

    @SerializedName(value = "phone_mismatch")
    _PHONE_MISMATCH,

    @SerializedName(value = "phone_is_off")
    _PHONE_IS_OFF,

    @SerializedName(value = "wrong_card")
    _WRONG_CARD,

    @SerializedName(value = "technical_problems")
    _TECHNICAL_PROBLEMS,

    @SerializedName(value = "overdue")
    _OVERDUE,

    @SerializedName(value = "should_set_pin")
    _SHOULD_SET_PIN,

    @SerializedName(value = "awaiting_issue")
    _AWAITING_ISSUE,
}
