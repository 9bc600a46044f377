/*
 * Request naming a card by id; pin and code default to null.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.reset

data class ResetTryPasswordRequest(
        val card_id: Long,
        val pin: String? = null,
        val code: String? = null
)
