/*
 * Mutable holder for a payment confirmation; isCard defaults to true, and the commission and total
 * amount are kept as strings.
 */
package com.dravilor.mobile.screen.payment.payment.model.confirmation

data class PaymentConfirmation(
    var isCard: Boolean = true,
    var cardNumber: String? = null,
    var walletNumber: String? = null,
    var commission: String? = null,
    var totalAmount: String? = null
)
