/*
 * Holds a person's details from a response as a flat class that kotlinx.serialization decodes,
 * with every field nullable.
 */
package iyb.alfainvest.insurance_app.remote.personInfo.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a key missing from the input still decodes. Only personId
 * reads a different key, person_id; the others use their property names.
 */
@Serializable
data class PersonInfoData(
    val address: String?=null,
    val birthCountry: String?=null,
    val birthCountryCode: Int?=null,
    val birthDate: String?=null,
    val birthPlace: String?=null,
    val districtId: Int?=null,
    val document: String?=null,
    val endDate: String?=null,
    val firstEng: String?=null,
    val firstNameLatin: String?=null,
    val gender: String?=null,
    val issuedBy: String?=null,
    val lastNameEng: String?=null,
    val lastNameLatin: String?=null,
    val middleNameLatin: String?=null,
    @SerialName("person_id")
    val personId: Int?=null,
    val pinfl: String?=null,
    val regionId: Int?=null,
    val startDate: String?=null
)
