/*
 * Holds the JSON body for creating an insurance, mapping each camelCase property to a snake_case
 * key through kotlinx.serialization.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default or is nullable, so each must be supplied; applicantIsOwner is a string,
 * and drivers is serialized as a JSON array of strings.
 */
@Serializable
data class CreateInsuranceRequest(
    @SerialName("applicant") val applicant: String,
    @SerialName("applicant_email") val applicantEmail: String,
    @SerialName("applicant_is_owner") val applicantIsOwner: String,
    @SerialName("applicant_phone") val applicantPhone: String,
    @SerialName("card_id") val cardId: String,
    @SerialName("drivers") val drivers: List<String>,
    @SerialName("insurance_id") val insuranceId: String,
    @SerialName("start_date") val startDate: String,
    @SerialName("vehicle") val vehicle: String,
)
