/*
 * Carries the insuranceId as a non-null String rather than a numeric type.
 */
package iyb.alfainvest.insurance_app.domain.createInsurance

data class CreateInsuranceDataModel(
    val insuranceId: String,
)
