/*
 * One history row for display, with text fields and the status type reused from the domain model.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model

import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel

data class PUBGHistoryItemUiModel(
    val uc: String,
    val uid: String,
    val status: PUBGHistoryItemModel.Status,
    val dateTime: String,
)
