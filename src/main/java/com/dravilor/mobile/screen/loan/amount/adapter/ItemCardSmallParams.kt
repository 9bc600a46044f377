/*
 * Holds the display data for one user card or wallet row in ItemCardSmallAdapter, where isWallet
 * chooses wallet binding and mutable isChecked drives the check mark.
 */
package com.dravilor.mobile.screen.loan.amount.adapter

import androidx.annotation.DrawableRes

data class ItemCardSmallParams(
    val id: Long,
    val pan: String,
    val expire: String,
    val isMain: Boolean,
    val title: String,
    val isOwner: Boolean,
    @DrawableRes
    val cardLogoRes: Int,
    val currency: String,
    val cardBackgroundLink: String,
    val cardBankLogoLink: String,
    val balance: Long,
    val showCardBalance: Boolean,
    val isWallet: Boolean,
    val isBlocked: Boolean,
    var isChecked: Boolean
)
