/*
 * Wraps a single CreateInsuranceDataModel under the data property, adding no fields of its own.
 */
package iyb.alfainvest.insurance_app.domain.createInsurance

data class CreateInsuranceModel (
    val data: CreateInsuranceDataModel,
)
