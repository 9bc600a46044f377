/*
 * Holds sell and buy values, a count, and the ids and names of both ends.
 */
package com.dravilor.mobile.screen.transfer.transferme.model

data class TransferCross(
    val from: Int,
    val to: Int,
    val sell: Double,
    val buy: Double,
    val count: Int,
    val from_name: String,
    val to_name: String
)
