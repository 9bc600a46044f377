/*
 * Bundles everything a prepayment request and its confirmation need into one immutable value.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency

/**
 * notifyReceiver is sent to the server and also becomes the confirmation's SMS flag.
 */
data class GetPrepaymentUseCaseParams(
    val paymentItem: PaymentItem,
    val receiverData: ReceiverData,
    val currency: UserCardCurrency,
    val amount: Long,
    val comment: String,
    val includeFee: Boolean,
    val notifyReceiver: Boolean,
    val isSendOtp: Boolean
)
