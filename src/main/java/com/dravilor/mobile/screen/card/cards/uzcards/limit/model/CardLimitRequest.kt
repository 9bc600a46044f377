/*
 * Request body carrying a single non-null card id for limit lookups.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.limit.model

data class CardLimitRequest(
	val card_id: Long
)
