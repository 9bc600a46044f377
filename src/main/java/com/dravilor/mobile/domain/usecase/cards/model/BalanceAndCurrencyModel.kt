/*
 * Holds a balance and its currency, both kept as plain strings rather than numbers.
 */
package com.dravilor.mobile.domain.usecase.cards.model

data class BalanceAndCurrencyModel(
    val balance: String,
    val currency: String
)
