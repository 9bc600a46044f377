/*
 * Declares a suspending call that sends a driver-info request body and returns the person-info
 * domain model.
 */
package iyb.alfainvest.insurance_app.remote.personInfo.client

import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest

interface PersonInfoClient {
    suspend fun getPersonInfo(body: DriverInfoRequest): PersonInfoModel
}
