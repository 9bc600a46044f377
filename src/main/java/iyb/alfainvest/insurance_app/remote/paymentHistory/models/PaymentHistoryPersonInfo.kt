/*
 * Maps a person's details to and from JSON through kotlinx.serialization, with the name and
 * passport data nested as their own serializable models.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes.
 * Each SerialName repeats its property name, which keeps the JSON key fixed if a property is
 * renamed.
 */
@Serializable
data class PaymentHistoryPersonInfo(
    @SerialName("birthDate") val birthDate: String? = null,
    @SerialName("districtId") val districtId: Int? = null,
    @SerialName("fullName") val fullName: PaymentHistoryFullNameInfo? = null,
    @SerialName("gender") val gender: String? = null,
    @SerialName("passportData") val passportData: PaymentHistoryPassportDataInfo? = null,
    @SerialName("phoneNumber") val phoneNumber: String? = null,
    @SerialName("regionId") val regionId: Int? = null,
)
