/*
 * Serializable person-info request payload; every property is nullable and is written under its
 * snake_case JSON key, for example birthDate as birth_date.
 */
package iyb.alfainvest.insurance_app.remote.personInfo.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonInfoRequest(
    @SerialName("birth_date")
    val birthDate: String?,
    @SerialName("insurance_id")
    val insuranceId: Int?,
    @SerialName("passport_number")
    val passportNumber: String?,
    @SerialName("passport_series")
    val passportSeries: String?
)
