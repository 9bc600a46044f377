/*
 * Holds minimum and maximum PIN lengths, a send-to target and an sms flag.
 */
package com.dravilor.mobile.domain.usecase.cards.model

data class CardsPinResetItemModel(
    val pinMinCount: Int,
    val pinMaxCount: Int,
    val sendTo: String,
    val sms: Boolean
)
