/*
 * Mutable holder for a QR code's id, dynamic and amount strings, plus its parameters.
 */
package com.dravilor.mobile.screen.payment.qrpayment.model

data class QrCodeData(
        var qrId: String? = null,
        var dynamic: String? = null,
        var amount: String? = null,
        var params: MutableList<QrCodeParameter> = mutableListOf(),
)
