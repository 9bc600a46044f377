/*
 * One hint and value string pair from a QR code, with both defaulting to empty.
 */
package com.dravilor.mobile.screen.payment.qrpayment.model

data class QrCodeParameter(
        var hint: String = "",
        var value: String = ""
)
