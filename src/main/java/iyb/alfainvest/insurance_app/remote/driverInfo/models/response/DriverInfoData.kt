/*
 * Models the decoded driver info response, with each field nullable.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when a key is missing from the JSON.
 */
@Serializable
data class DriverInfoData(

    @SerialName("driver_license")
    val driverLicense: DriverLicense? = null,

    @SerialName("driver_license_id")
    val driverLicenseId: Int? = null,

    @SerialName("personal_info")
    val personalInfo: PersonalInfo? = null
)
