/*
 * Declares a suspending fetch of an owner's vehicles that returns a domain model.
 */
package iyb.alfainvest.insurance_app.remote.ownerVehicles.client

import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoModel

interface OwnerVehicleInfoClient {
    suspend fun getOwnerVehiclesInfo(): OwnerVehiclesInfoModel
}
