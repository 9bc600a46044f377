/*
 * Name parts that kotlinx.serialization can read and write; each part is null when missing, and
 * middleName uses the serialized key "middlename".
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryFullNameInfo(
    val firstname: String? = null,
    val lastname: String? = null,
    @SerialName("middlename") val middleName: String? = null,
)
