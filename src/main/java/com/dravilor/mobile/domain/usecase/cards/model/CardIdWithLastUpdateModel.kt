/*
 * Pairs a numeric card id with a numeric last-update value, both stored as Long.
 */
package com.dravilor.mobile.domain.usecase.cards.model

data class CardIdWithLastUpdateModel (
    val cardId: Long,
    val lastUpdate: Long
)
