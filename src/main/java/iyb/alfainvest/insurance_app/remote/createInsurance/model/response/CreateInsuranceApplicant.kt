/*
 * Holds an applicant's address and person, both optional and null by default.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode input that omits either field.
 */
@Serializable
data class CreateInsuranceApplicant(
    val address: String? = null,
    val person: CreateInsurancePerson? = null
)
