/*
 * Non-positive amounts always pass; a positive amount needs a non-null item whose balance is at
 * least that amount.
 */
@file:JvmName("PaymentItemKt")

package com.dravilor.mobile.data.trasfers.domain.model

fun PaymentItem?.isAmountWithinOrEqualToBalance(
	amount: Long
): Boolean{
	return if (amount > 0){
		this != null && amount <= this.balance
	} else {
		true
	}
}
