/*
 * Serializable response model with a single nullable applicantIsOwner flag, null when omitted.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateInsuranceOwner(
    val applicantIsOwner: Boolean? = null
)
