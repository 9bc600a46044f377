/*
 * Holds four optional detail values for kotlinx.serialization, each defaulting to null when
 * missing from the input.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

/**
 * The three dates stay plain strings, so nothing here parses or checks their format.
 */
@Serializable
data class PaymentHistoryDetailsInfo(
    val driverNumberRestriction: Boolean? = null,
    val endDate: String? = null,
    val issueDate: String? = null,
    val startDate: String? = null
)
