/*
 * Holds one snapshot of a credit card: its state, two dates kept as plain strings, and four
 * amounts.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class CreditCardStateModel(
    val state: CreditState,
    val nextStatementDate: String,
    val paymentDueDate: String,
    val spent: AmountModel,
    val limit: AmountModel,
    val minimalPayment: AmountModel,
    val totalPayment: AmountModel
)
