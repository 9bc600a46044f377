/*
 * Carries the display values for one payment source's details; id, card name, favorite flag and
 * state have defaults.
 */
package com.dravilor.mobile.cardList.shared

data class PaymentSourceDetailsParams(
    val id: String? = null,
    val cardHolderName: String,
    val cardNumber: String,
    val balance: String,
    val cardName: String? = null,
    val isFavorite: Boolean = false,
    val state: PaymentSourceState = PaymentSourceState.Active,
)
