/*
 * Serializable payment history confirmation response whose fields each default to null when
 * missing.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryConfirmResponseInfo(
    @SerialName("application_number")
    val applicationNumber: Int? = null,
    val number: String? = null,
    val seria: String? = null
)
