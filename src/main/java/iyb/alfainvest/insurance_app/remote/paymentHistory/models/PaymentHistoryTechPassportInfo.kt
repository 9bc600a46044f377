/*
 * Holds kotlinx-serializable issue date, number and seria strings; because each defaults to null,
 * missing keys decode as null.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryTechPassportInfo(
    val issueDate: String? = null,
    val number: String? = null,
    val seria: String? = null,
)
