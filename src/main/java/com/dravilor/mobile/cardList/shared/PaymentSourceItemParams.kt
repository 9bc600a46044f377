/*
 * Holds the display data for one payment source row: card identity, balance, state and icon, with
 * optional name, favorite, loading and message fields.
 */
package com.dravilor.mobile.cardList.shared

data class PaymentSourceItemParams(
    val cardId: Long,
    val cardHolderName: String,
    val cardNumber: String,
    val balance: String,
    val state: PaymentSourceState,
    val stateIcon: Int?,
    val cardUrl: String,
    val cardName: String? = null,
    val isFavorite: Boolean = false,
    val isLoading: Boolean = false,
    val message: MessageStateCards? = null
)
