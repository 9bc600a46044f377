/*
 * Immutable holder of the string fields and shipping flag for a card order.
 */
package com.dravilor.mobile.screen.card.ordercarddetails.model

data class OrderCardRequestParameters(
    val code_word: String,
    val branch: String,
    val shipping: Boolean,
    val address: String,
    val phone: String,
)
