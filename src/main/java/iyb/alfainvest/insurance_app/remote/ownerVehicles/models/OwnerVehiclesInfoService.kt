/*
 * Serializable payload with an optional amount and offer, each defaulting to null when absent.
 */
package iyb.alfainvest.insurance_app.remote.ownerVehicles.models

@kotlinx.serialization.Serializable
data class OwnerVehiclesInfoService(
    val amount: Int? = null,
    val offer: String? = null,
)
