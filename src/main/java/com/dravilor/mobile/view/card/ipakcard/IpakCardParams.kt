/*
 * Bundles one card's details and the flags that decide what is shown for it into a single
 * immutable value.
 */
package com.dravilor.mobile.view.card.ipakcard

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, so two params
 * differing in any flag are unequal; isHidden alone has a default, so callers may omit it and get
 * false.
 */
data class IpakCardParams(
    val id: Long,
    val pan: String,
    val expire: String,
    val isMain: Boolean,
    val title: String,
    val cardLogoRes: Int?,
    val currency: String,
    val cardBackgroundLink: String,
    val cardBankLogoLink: String,
    val balance: String,
    val isVirtual: Boolean,
    val isWallet: Boolean,
    val isAtto: Boolean,
    val isAccount: Boolean,

    val isBlocked: Boolean,
    val blockMessage: Int,
    val showCardLogoWithBackground: Boolean,
    val showVisaAliasIcon: Boolean,
    val showNfcIcon: Boolean,
    val cardBlockIcon: Int,
    val showMainIcon: Boolean,
    val showCardBalance: Boolean,
    val isLocalCard: Boolean,
    val isForeignCard: Boolean,
    val accountNumber: String,
    val branch: String,
    val isLoading: Boolean,
    val isLocalCurrency: Boolean,
    val isForeignCurrency: Boolean,
    val isHidden:Boolean = false
)
