/*
 * Serializable applicant record in which the address and person are both optional and default to
 * null.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryApplicantInfo(
    val address: String? = null,
    val person: PaymentHistoryPersonInfo? = null
)
