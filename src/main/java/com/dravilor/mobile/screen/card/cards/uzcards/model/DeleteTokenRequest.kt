/*
 * Request naming a token by a required id and an optional card id.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

data class DeleteTokenRequest(
    val card_id: String?, val id: String
)
