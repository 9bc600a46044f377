/*
 * Holds, as one immutable value, the data for a single mini card entry: balance and currency, a
 * local Int or remote String logo, block state, and kind and loading flags.
 */
package com.dravilor.mobile.cards.helpers

import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus

/**
 * As a data class it compares by every field, so a change to any flag, even isLoading or
 * isBalanceHidden, makes two instances unequal; cardBlockIcon and state are the only nullable
 * fields.
 */
data class IpakMiniCardParams(
    val id: Long,
    val title: String,
    val pan: String,
    val balance: String,
    val currency: String,
    val pattern: String,
    val cardLogoLocal: Int,
    val cardLogoRemote: String,
    val isMain: Boolean,
    val isBlocked: Boolean,
    val blockMessage: Int,
    val showCardBalance: Boolean,
    val cardBlockIcon: Int?,
    val state: UserCardStatus?,
    val isLocalCard: Boolean,
    val isForeignCard: Boolean,
    val isWallet: Boolean,
    val isAtto: Boolean,
    val isOverdue: Boolean,
    val branch: String,
    val accountNumber: String,
    val isAccount: Boolean,
    val isLoading: Boolean,
    val isLocalCurrency: Boolean,
    val isForeignCurrency: Boolean,
    val isBalanceHidden: Boolean,
    val isCard: Boolean
)
