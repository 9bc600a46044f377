/*
 * Wraps the vehicle list holder in a single `data` field, in the same way as the driver model.
 */
package iyb.alfainvest.insurance_app.domain.ownerVehicles

data class OwnerVehiclesInfoModel(
    val data: OwnerVehiclesInfoDataModel
)
