package com.dravilor.mobile.domain.usecase.cards.model

/**
 * Where setting a card's PIN goes: a deeplink or a browser address given in value.
 */
data class UserCardPinConfigActionModel(
    val type: PinConfigActionType,
    val value: String
)
