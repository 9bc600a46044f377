/*
 * Holds the cost details of a payment history entry for kotlinx.serialization, with every field a
 * nullable string defaulting to null, so keys absent from the input decode as null.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

/**
 * Amounts and ids stay as raw strings, so any numeric parsing falls to the code that reads them.
 */
@Serializable
data class PaymentHistoryShowResponseCostInfo (
    val commission : String? = null,
    val contractTermConclusionId : String? = null,
    val discountId : String? = null,
    val discountSum : String? = null,
    val insurancePremium : String? = null,
    val insurancePremiumPaidToInsurer : String? = null,
    val seasonalInsuranceId : String? = null,
    val sumInsured : String? = null,
    val useTerritoryId : String? = null,
)
