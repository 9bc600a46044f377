/*
 * Serializable payment history calculation response; amount and cost default to null when missing
 * from the input.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryCalculationResponseInfo(
    val amount: Int? = null,
    val cost: PaymentHistoryCalculationResponseCostInfo? = null
)
