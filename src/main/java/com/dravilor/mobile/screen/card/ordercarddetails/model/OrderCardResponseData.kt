/*
 * Holds only the numeric Long id returned for a card order.
 */
package com.dravilor.mobile.screen.card.ordercarddetails.model

data class OrderCardResponseData(
    val id: Long,
)
