/*
 * Declares a suspending call that takes a driver lookup request and returns the domain
 * DriverInfoModel.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.client

import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest

interface DriverInfoClient {
    suspend fun getDriverInfo(
        body: DriverInfoRequest,
    ): DriverInfoModel
}
