/*
 * Decodes nine nullable string fields with kotlinx.serialization; each defaults to null, so keys
 * missing from the input still decode.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

/**
 * Amounts such as premiums and sums stay strings, so callers must parse them before doing
 * arithmetic.
 */
@Serializable
data class CreateInsuranceCost(
    val commission: String?=null,
    val contractTermConclusionId: String?=null,
    val discountId: String?=null,
    val discountSum: String?=null,
    val insurancePremium: String?=null,
    val insurancePremiumPaidToInsurer: String?=null,
    val seasonalInsuranceId: String?=null,
    val sumInsured: String?=null,
    val useTerritoryId: String?=null
)
