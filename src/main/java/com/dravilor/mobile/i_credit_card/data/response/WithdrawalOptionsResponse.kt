/*
 * Gson model of withdrawal choices: a minimum amount, preset options read from "presets", and a
 * flag that disables keyboard input.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class WithdrawalOptionsResponse(
    @SerializedName("min_amount")
    val minimalAmount: Long? = null,
    @SerializedName("presets")
    val options: List<PresetsResponse>? = null,
    @SerializedName("is_keyboard_input_disabled")
    val isKeyboardInputDisabled: Boolean? = null
)
