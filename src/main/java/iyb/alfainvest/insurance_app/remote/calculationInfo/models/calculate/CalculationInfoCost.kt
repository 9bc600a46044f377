/*
 * Holds a calculation's cost fields, with sums and ids kept as nullable strings for
 * kotlinx.serialization.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from decoded input become null.
 */
@Serializable
data class CalculationInfoCost(
    val contractTermConclusionId: String? = null,
    val discountId: String? = null,
    val discountSum: String? = null,
    val insurancePremium: String? = null,
    val insurancePremiumPaidToInsurer: String? = null,
    val seasonalInsuranceId: String? = null,
    val useTerritoryId: String? = null
)
