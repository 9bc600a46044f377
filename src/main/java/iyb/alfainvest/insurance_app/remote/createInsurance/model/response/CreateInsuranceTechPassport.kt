/*
 * Holds optional issue date, number and seria strings, each null when missing from serialized
 * input.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateInsuranceTechPassport(
    val issueDate: String? = null,
    val number: String? = null,
    val seria: String? = null
)
