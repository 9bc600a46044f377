/*
 * Holds the pan, expiry and cvv of one card as plain strings, unchecked here.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class CardCredentialModel(
    val pan: String,
    val expiry: String,
    val cvv: String,
)
