/*
 * Models the cashback variants a card details screen can show; each variant passes its amount up
 * as the shared cashbackAmount, except Banner, which passes an empty string.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model

sealed class CashbackPaidComponentParam(
    val cashbackAmount: String
) {
    data class Active(val amount: String) : CashbackPaidComponentParam(amount)
    data class Closed(val amount: String) : CashbackPaidComponentParam(amount)
    data class DebitOnly(val amount: String) : CashbackPaidComponentParam(amount)
    data class Banner(val withState: Boolean): CashbackPaidComponentParam("")
    data class Dormant(val amount: String) : CashbackPaidComponentParam(amount)
    data class Suspended(val amount: String) : CashbackPaidComponentParam(amount)
    /**
     * isActivating defaults to false, so a caller giving only the amount gets the non-activating
     * form.
     */
    data class ShouldActivate(
        val amount: String,
        val isActivating: Boolean = false
    ) : CashbackPaidComponentParam(amount)
}
