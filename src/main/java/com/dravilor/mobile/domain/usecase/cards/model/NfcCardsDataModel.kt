/*
 * Holds one card's ids, masked PAN and holder names, all as strings.
 */
package com.dravilor.mobile.domain.usecase.cards.model

data class NfcCardsDataModel(
    val cardId: String,
    val customerId: String,
    val maskedPan: String,
    val firstName: String,
    val lastName: String
)
