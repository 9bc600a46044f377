/*
 * Serializable vehicle lookup body; @SerialName maps each camelCase property to its snake_case
 * JSON key, such as govNumber to gov_number.
 */
package iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleInfoRequest(
    @SerialName("gov_number")
    val govNumber: String,
    @SerialName("insurance_id")
    val insuranceId : Int,
    @SerialName("tech_passport_number")
    val techPassportNumber : String,
    @SerialName("tech_passport_series")
    val techPassportSeries : String,
)
