/*
 * Immutable UI state for the rules sheet, which starts idle with no offers.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules

import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel

data class PUBGCashbackRulesState(
    val isLoading: Boolean = false,
    val offers: List<PUBGOfferModel> = listOf()
)
