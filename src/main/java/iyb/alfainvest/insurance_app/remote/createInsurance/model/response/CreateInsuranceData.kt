/*
 * Holds the data payload of a create-insurance response as decoded by kotlinx.serialization,
 * grouping nested applicant, cost, details, driver, owner and vehicle objects.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the payload decode as null instead of
 * failing; only snake_case keys need SerialName mapping.
 */
@Serializable
data class CreateInsuranceData(
    val amount: Int? = null,
    val applicant: CreateInsuranceApplicant? = null,
    @SerialName("application_number")
    val applicationNumber: Int? = null,
    val cost: CreateInsuranceCost? = null,
    val details: CreateInsuranceDetails? = null,
    val drivers: List<CreateInsuranceDriver>? = null,
    @SerialName("insurance_id")
    val insuranceId: String? = null,
    val owner: CreateInsuranceOwner? = null,
    val success: Boolean? = null,
    val unpaid: Int? = null,
    val user: String? = null,
    val uuid: String? = null,
    val vehicle: CreateInsuranceVehicle? = null
)
