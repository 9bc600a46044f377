/*
 * Holds a person's identity, birth, address and document details decoded from a response; every
 * property is nullable and defaults to null, so absent keys decode as null.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.models.response

import kotlinx.serialization.Serializable

@Serializable
data class PersonalInfo(
    val address: String? = null,
    val birthCountry: String? = null,
    val birthCountryCode: Int? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val districtId: Int? = null,
    val document: String? = null,
    val endDate: String? = null,
    val firstEng: String? = null,
    val firstNameLatin: String? = null,
    val gender: String? = null,
    val issuedBy: String? = null,
    val lastNameEng: String? = null,
    val lastNameLatin: String? = null,
    val middleNameLatin: String? = null,
    val pinfl: String? = null,
    val regionId: Int? = null,
    val startDate: String? = null
)
