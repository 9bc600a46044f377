/*
 * Request pairing a nullable string card id with a required type string.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

data class GetTokensRequest(
    val card_id: String?, val type: String
)
