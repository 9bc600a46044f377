/*
 * Holds the driver lookup payload sent to the remote service, with snake_case JSON keys.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Birth date and passport fields are plain strings, so this class checks no format.
 */
@Serializable
data class DriverInfoRequest(
    @SerialName("birth_date")
    val birthDate: String,
    @SerialName("insurance_id")
    val insuranceId: Int,
    @SerialName("passport_number")
    val passportNumber: String,
    @SerialName("passport_series")
    val passportSeries: String,
    @SerialName("relative")
    val relative: Int
)
