/*
 * Holds the display state for one compact card, wallet or account tile, covering identity, number,
 * balance text, logos and status flags, and implements Serializable so a whole instance can go
 * through Java serialization.
 */
package com.dravilor.mobile.view.card.ipakminicard

import java.io.Serializable

/**
 * Equality, hashing and copy() cover every constructor property; only maskedNumber and phone have
 * defaults (null), so callers may omit just those two.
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
    val cardBlockIcon: Int,
    val isLocalCard: Boolean,
    val isForeignCard: Boolean,
    val isWallet: Boolean,
    val isAtto: Boolean,
    val isOverdue: Boolean,
    val branch: String,
    val accountNumber: String,
    val isAccount: Boolean,
    val isLoading:Boolean,
    val isLocalCurrency:Boolean,
    val isForeignCurrency:Boolean,
    val isBalanceHidden:Boolean,
    val isCard:Boolean,
    val maskedNumber: String? = null,
    val phone: String? = null
) : Serializable
