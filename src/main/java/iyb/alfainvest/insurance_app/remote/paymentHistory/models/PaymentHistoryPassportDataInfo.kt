/*
 * Holds passport fields for a payment-history record as kotlinx.serialization data, with every
 * field nullable.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when any of these keys is missing.
 */
@Serializable
data class PaymentHistoryPassportDataInfo(
    val issueDate: String? = null,
    val issuedBy: String? = null,
    val number: String? = null,
    val pinfl: String? = null,
    val seria: String? = null
)
