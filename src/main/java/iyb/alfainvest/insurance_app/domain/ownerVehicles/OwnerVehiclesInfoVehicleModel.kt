/*
 * Describes one vehicle by plateNum, techPassNum, techPassSer and title, each kept as a plain
 * string.
 */
package iyb.alfainvest.insurance_app.domain.ownerVehicles

data class OwnerVehiclesInfoVehicleModel(
    val plateNum: String,
    val techPassNum: String,
    val techPassSer: String,
    val title: String
)
