/*
 * Carries the card, amount, supplier details and OTP flag for one prepayment-details request.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment

data class GetPrepaymentDetailsAccountParams(
    val cardId: String,
    val amount: String,
    val data: GetPrepaymentDetailsInfoModel,
    val isSendOtp: Boolean,
    val fromMfo: String? = null,
)
