/*
 * Serializable payload carrying service details and a vehicle list, each null when missing from
 * the JSON.
 */
package iyb.alfainvest.insurance_app.remote.ownerVehicles.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnerVehiclesInfoData(
    @SerialName("service")
    val service: OwnerVehiclesInfoService? = null,
    @SerialName("vehicles")
    val vehicles: List<OwnerVehiclesInfoVehicle>? = null
)
