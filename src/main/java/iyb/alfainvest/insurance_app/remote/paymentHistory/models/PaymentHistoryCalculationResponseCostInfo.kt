/*
 * Carries the cost part of a payment-history calculation response, keeping every amount and
 * identifier as an optional string.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode payloads that leave out any of these keys.
 */
@Serializable
data class PaymentHistoryCalculationResponseCostInfo(
    val contractTermConclusionId: String? = null,
    val discountId: String? = null,
    val discountSum: String? = null,
    val insurancePremium: String? = null,
    val insurancePremiumPaidToInsurer: String? = null,
    val seasonalInsuranceId: String? = null,
    val useTerritoryId: String? = null,
)
