/*
 * Transfer status lookup fields, named in snake_case, with the amount held as a Long.
 */
package com.dravilor.mobile.screen.other.transferstatus.model

data class TransferStatusRequestParameters(
    val code_word: String,
    val passport: String,
    val branch: String,
    val sender_country: String,
    val amount: Long,
)
