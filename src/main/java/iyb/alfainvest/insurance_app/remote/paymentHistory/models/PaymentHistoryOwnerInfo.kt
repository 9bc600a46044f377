/*
 * Serializable flag for whether the applicant is the owner; it is null when missing from the
 * input.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryOwnerInfo(
    val applicantIsOwner: Boolean? = null
)
