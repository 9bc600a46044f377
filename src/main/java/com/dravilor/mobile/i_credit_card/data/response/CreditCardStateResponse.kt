/*
 * Gson model of a card's current state: a state string, next statement and payment due dates kept
 * as raw strings, and four amounts for spent, limit, minimal payment and total payment.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class CreditCardStateResponse(
    @SerializedName("state")
    val state: String? = null,

    @SerializedName("next_statement_date")
    val nextStatementDate: String? = null,

    @SerializedName("payment_due_date")
    val paymentDueDate: String? = null,

    @SerializedName("spent")
    val spent: AmountResponse? = null,

    @SerializedName("limit")
    val limit: AmountResponse? = null,

    @SerializedName("minimal_payment")
    val minimalPayment: AmountResponse? = null,

    @SerializedName("total_payment")
    val totalPayment: AmountResponse? = null
)
