/*
 * Carries the cart id and amount for a cashback withdrawal.
 */
package com.dravilor.mobile.i_credit_card.domain

data class WithdrawCashbackParam(val cartId: String, val amount: Long)
