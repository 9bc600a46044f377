/*
 * Holds vehicle details decoded from a remote response by kotlinx.serialization, with every field
 * nullable and defaulting to null.
 */
package iyb.alfainvest.insurance_app.remote.vehicleInfo.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks any key still decodes. Only vehicleId
 * is read from the key vehicle_id; the other properties use their own names as keys.
 */
@Serializable
data class VehicleInfoData(
    val bodyNumber: String? = null,
    val comment: String? = null,
    val division: String? = null,
    val emptyWeight: String? = null,
    val engineNumber: String? = null,
    val fuelType: String? = null,
    val fullWeight: String? = null,
    val govNumber: String? = null,
    val inspection: String? = null,
    val issueYear: Int? = null,
    val modelName: String? = null,
    val owner: String? = null,
    val pVehicleId: String? = null,
    val pinfl: String? = null,
    val regionId: Int? = null,
    val seats: String? = null,
    val stands: String? = null,
    val techPassportIssueDate: String? = null,
    val vehicleColor: String? = null,
    @SerialName("vehicle_id")
    val vehicleId: Int? = null,
    val vehicleTypeId: Int? = null
)
