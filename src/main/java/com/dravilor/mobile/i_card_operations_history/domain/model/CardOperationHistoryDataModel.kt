/*
 * Holds one card operation for the history list: its transaction id, date and time text, title,
 * amount with currency, state, icon and detail rows.
 */
package com.dravilor.mobile.i_card_operations_history.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel

data class CardOperationHistoryDataModel(
    val transactionId: String,
    val date: String,
    val time: String,
    val title: String,
    val amount: Long,
    val currency: String,
    val state: String,
    val iconResourceModel: IconResourceModel,
    val details: List<CardOperationHistoryDetailModel>
)
