/*
 * Payload of a transfer status reply, holding only a numeric id.
 */
package com.dravilor.mobile.screen.other.transferstatus.model

data class TransferStatusResponseData(
    val id: Long
)
