/*
 * Holds one titled value, with extra info, for an operation's details.
 */
package com.dravilor.mobile.i_card_operations_history.domain.model

data class CardOperationHistoryDetailModel(
    val title: String,
    val value: String,
    val info: String
)
