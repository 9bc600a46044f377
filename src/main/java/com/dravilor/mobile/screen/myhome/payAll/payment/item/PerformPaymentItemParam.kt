/*
 * Carries one payment item's status together with its icon, title, value and amount as strings.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus

data class PerformPaymentItemParam(
    val status : PaymentStatus,
    val icon: String,
    val title: String,
    val value: String,
    val amount: String

)
