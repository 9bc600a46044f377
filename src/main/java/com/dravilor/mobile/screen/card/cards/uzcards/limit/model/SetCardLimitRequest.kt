/*
 * Request pairing a nullable card id with a non-null list of limits.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.limit.model

data class SetCardLimitRequest(
    val card_id: Long?,
	val limits: List<CardLimitModel>
)
