/*
 * Request holding one required numeric card id, unlike the nullable string ids elsewhere.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

data class GetCardBranchRequest(
    val card_id:Long
)
