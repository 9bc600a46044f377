/*
 * Gson maps the app_amount and app_payment_day JSON keys onto two nullable strings, which stay
 * null when the keys are absent.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoanRequirements(
    @SerializedName("app_amount")
    val appAmount: String? = null,
    @SerializedName("app_payment_day")
    val appPaymentDay: String? = null,
):Serializable
