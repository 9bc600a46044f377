/*
 * Holds four nullable transfer request fields, each defaulting to null when omitted.
 */
package com.dravilor.mobile.screen.other.transferstatus.model2

data class InternationalTransferRequest(
    val number: String? = null,
    val country: String? = null,
    val amount: Long? = null,
    val passport: String? = null
)
