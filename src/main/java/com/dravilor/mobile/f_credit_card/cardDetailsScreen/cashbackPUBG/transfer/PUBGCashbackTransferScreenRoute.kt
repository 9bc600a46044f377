/*
 * Serializable route that holds a card id as a Long.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

import kotlinx.serialization.Serializable

@Serializable
data class PUBGCashbackTransferScreenRoute(
    val cardId: Long
)
