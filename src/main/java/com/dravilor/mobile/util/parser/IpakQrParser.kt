package com.dravilor.mobile.util.parser

import android.net.Uri
import com.dravilor.mobile.screen.payment.qrpayment.model.QrCodeData
import com.dravilor.mobile.screen.payment.qrpayment.model.QrCodeParameter

/**
 * Reads a payment QR: "key=value" pairs split by '&', ';' or line breaks, optionally after a "?" (a link).
 * qr_id, dynamic and amount fill the fields of the same names; every other pair is shown as a
 * parameter with the key as hint. Text without any pair gives null.
 */
class IpakQrParser {

    fun parseQrCodeData(qrCode: String): QrCodeData? {
        val query = qrCode.substringAfter('?')
        val data = QrCodeData()
        var found = false
        for (pair in query.split('&', ';', '\n', '\r')) {
            val key = Uri.decode(pair.substringBefore('=', "")).trim()
            if (key.isEmpty()) continue
            val value = Uri.decode(pair.substringAfter('=')).trim()
            found = true
            when (key.lowercase()) {
                QR_ID -> data.qrId = value
                DYNAMIC -> data.dynamic = value
                AMOUNT -> data.amount = value
                else -> data.params.add(QrCodeParameter(key, value))
            }
        }
        return if (found) data else null
    }

    private companion object {
        const val QR_ID = "qr_id"
        const val DYNAMIC = "dynamic"
        const val AMOUNT = "amount"
    }
}
