/*
 * Wraps one VehicleInfoDataModel under data; equality and copy come from the data class.
 */
package iyb.alfainvest.insurance_app.domain.vehicleInfo

data class VehicleInfoModel(
    val data: VehicleInfoDataModel
)
