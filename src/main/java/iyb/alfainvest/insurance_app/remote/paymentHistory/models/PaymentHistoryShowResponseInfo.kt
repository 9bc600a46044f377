/*
 * Holds one payment history record decoded with kotlinx.serialization; only the application number
 * is required, and every other section becomes null when its key is absent.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without application_number, the only field with no default; the other JSON keys
 * match the property names as written.
 */
@Serializable
data class PaymentHistoryShowResponseInfo(
    val applicant: PaymentHistoryApplicantInfo? = null,
    @SerialName("application_number") val applicationNumber: Int,
    val cost: PaymentHistoryShowResponseCostInfo? = null,
    val details: PaymentHistoryDetailsInfo? = null,
    val drivers: List<PaymentHistoryDriverInfo>? = null,
    val owner: PaymentHistoryOwnerInfo? = null,
    val vehicle: PaymentHistoryVehicleInfo? = null
)
