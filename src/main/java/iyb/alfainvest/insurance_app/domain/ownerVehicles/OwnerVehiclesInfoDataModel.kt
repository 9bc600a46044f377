/*
 * Carries a list of vehicles, and nothing here stops that list from being empty.
 */
package iyb.alfainvest.insurance_app.domain.ownerVehicles

data class OwnerVehiclesInfoDataModel(
    val vehicles: List<OwnerVehiclesInfoVehicleModel>
)
