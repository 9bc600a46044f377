/*
 * Transfer status request, pairing a type string with its lookup parameters.
 */
package com.dravilor.mobile.screen.other.transferstatus.model

data class TransferStatusRequest(
    val type: String,
    val parameters: TransferStatusRequestParameters
)
