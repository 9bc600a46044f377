/*
 * Holds four optional fields, a driver-number restriction flag and three date strings, decoded by
 * kotlinx.serialization.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class CreateInsuranceDetails(
    val driverNumberRestriction: Boolean? = null,
    val endDate: String? = null,
    val issueDate: String? = null,
    val startDate: String? = null
)
