/*
 * Holds optional, Serializable details of a transfer to repeat, and maps a type string to
 * TransferType.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer

import java.io.Serializable

data class RepeatTransferArgs(
    val transferType: TransferType? = null,
    val fromPaymentId: String? = null,
    val receiverName: String? = null,
    val receiver: String? = null,
    val amount: String? = null
) : Serializable

/**
 * "p2p" and "w2p" map to Local and "v2v" to International; null or any other string throws
 * IllegalArgumentException.
 */
fun String?.mapToTransferType(): TransferType {
    return when (this) {
        "p2p", "w2p" -> TransferType.Local
        "v2v" -> TransferType.International
        else -> throw IllegalArgumentException("Unsupported transfer type: $this")
    }
}
