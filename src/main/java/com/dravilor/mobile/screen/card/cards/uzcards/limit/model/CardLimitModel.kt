/*
 * Mutable holder for one limit entry, optionally tied to a card id.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.limit.model

data class CardLimitModel(
	var key: String?,
	var value: Long?,
	var name: String?,
	var enable: Boolean?,
	var card_id: Long? = null
)
