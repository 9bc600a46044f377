/*
 * Holds one person's details from the insurance-creation response: birth date, region and district
 * ids, name, gender, passport data and phone number, decoded with kotlinx.serialization.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks any of these keys
 * still decodes, leaving that field null.
 */
@Serializable
data class CreateInsurancePerson(
    @SerialName("birthDate")
    val birthDate: String? = null,
    @SerialName("districtId")
    val districtId: Int? = null,
    @SerialName("fullName")
    val fullName: CreateInsuranceFullName? = null,
    @SerialName("gender")
    val gender: String? = null,
    @SerialName("passportData")
    val passportData: CreateInsurancePassportData? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
    @SerialName("regionId")
    val regionId: Int? = null
)
