/*
 * Groups a list of card action widgets under a key and header text.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class SectionModel(
    val key: String,
    val header: String,
    val widgets: List<CardActionsModel>
)
