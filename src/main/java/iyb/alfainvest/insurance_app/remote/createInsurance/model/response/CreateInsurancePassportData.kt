/*
 * Serializable passport record with five optional string fields, each defaulting to null when
 * absent from decoded input.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateInsurancePassportData(
    val issueDate: String? = null,
    val issuedBy: String? = null,
    val number: String? = null,
    val pinfl: String? = null,
    val seria: String? = null
)
