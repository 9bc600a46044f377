/*
 * Serializable response model with optional first, last and middle names, each null when omitted.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateInsuranceFullName(
    val firstname: String? = null,
    val lastname: String? = null,
    val middlename: String? = null
)
