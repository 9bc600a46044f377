/*
 * Serializable route object that carries only the cardId as its argument.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history

import kotlinx.serialization.Serializable

@Serializable
data class PUBGHistoryBottomSheetRoute(val cardId: Long)
