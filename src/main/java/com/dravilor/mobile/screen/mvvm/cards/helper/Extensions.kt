/*
 * Derives card-or-account and currency categories from mini card params by combining their flags,
 * and adds a source-type label.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

val IpakMiniCardParams.isLocalCurrencyCard: Boolean
    get() = this.isCard && this.isLocalCurrency

val IpakMiniCardParams.isForeignCurrencyCard: Boolean
    get() = this.isCard && this.isForeignCurrency

val IpakMiniCardParams.isLocalCurrencyAccount: Boolean
    get() = this.isAccount && this.isLocalCurrency

val IpakMiniCardParams.isForeignCurrencyAccount: Boolean
    get() = this.isAccount && this.isForeignCurrency

/**
 * The branches are checked in order, so a wallet that also reports isAccount yields "wallet". When
 * no flag matches, the else branch applies.
 */
val IpakMiniCardParams.sourceType: String
    get() = when {
        isWallet -> "wallet"
        isAccount -> "account"
        isLocalCard || isForeignCard -> "card"
        else -> ""
    }
