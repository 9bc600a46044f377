/*
 * The four states a payment screen's UI can be in.
 */
package com.dravilor.mobile.screen.nfcpayment.payment

enum class PaymentStatusUI {
    PAYMENT_START,
    PAYMENT_LOADING,
    PAYMENT_SUCCESS,
    PAYMENT_ERROR
}
