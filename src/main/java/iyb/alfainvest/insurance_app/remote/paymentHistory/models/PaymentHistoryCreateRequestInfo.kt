/*
 * Holds the data for a request that creates a payment history entry, as a kotlinx serializable
 * value that carries the applicant, drivers and vehicle as integer ids and the owner as nested
 * data.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryCreateRequestInfo(
    val applicant: Int? = null,
    @SerialName("applicant_email") val applicantEmail: String? = null,
    @SerialName("applicant_is_owner") val applicantIsOwner: Int? = null,
    @SerialName("applicant_phone") val applicantPhone: String? = null,
    val drivers: List<Int>? = null,
    val owner: PaymentHistoryOwnerInfo? = null,
    @SerialName("start_date") val startDate: String? = null,
    @SerialName("vehicle") val vehicle: Int? = null
)
