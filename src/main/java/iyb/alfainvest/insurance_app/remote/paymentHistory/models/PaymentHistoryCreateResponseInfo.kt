/*
 * Carries an application number and payment sums decoded from JSON with kotlinx.serialization.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only application_number is renamed; other JSON keys match property names, and missing keys fall
 * back to null.
 */
@Serializable
data class PaymentHistoryCreateResponseInfo(
    @SerialName("application_number") val applicationNumber: Int? = null,
    val discountSum: Int? = null,
    val insurancePremium: Int? = null,
    val overallSum: Int? = null,
    val sumInsured: String? = null,
)
