/*
 * Groups a nullable card id with a PIN string and a code string.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

data class SetPinConfirmParams(
    val cardId: Long?,
    val pin: String,
    val code: String
)
