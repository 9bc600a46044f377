/*
 * Data holder that pairs an order type string with its card order parameters.
 */
package com.dravilor.mobile.screen.card.ordercarddetails.model

data class OrderCardRequest(
    val type: String,
    val parameters: OrderCardRequestParameters
)
