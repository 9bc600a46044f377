/*
 * Groups a nullable card id with a PIN string as one parameter.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

data class SetPinParams(
    val cardId: Long?,
    val pin: String
)
