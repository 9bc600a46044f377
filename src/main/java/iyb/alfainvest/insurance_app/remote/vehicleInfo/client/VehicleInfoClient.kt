/*
 * Declares the suspend call that turns a VehicleInfoRequest into a VehicleInfoModel.
 */
package iyb.alfainvest.insurance_app.remote.vehicleInfo.client

import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest

interface VehicleInfoClient {

    suspend fun getVehicleInfo(body: VehicleInfoRequest): VehicleInfoModel

}
