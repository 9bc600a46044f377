package iyb.alfainvest.insurance_app.remote.ownerVehicles.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoModel
import iyb.alfainvest.insurance_app.remote.ownerVehicles.client.OwnerVehicleInfoClient
import kotlin.coroutines.cancellation.CancellationException

class GetOwnerVehiclesInfo(
    private val client: OwnerVehicleInfoClient
) {
    suspend fun execute(): Resource<OwnerVehiclesInfoModel> {
        // Every Throwable from the client except cancellation, including network and decoding failures, is returned as
        // Resource.Error, so callers handle one Resource result.
        return try {
            val model = client.getOwnerVehiclesInfo()
            Resource.Success(model)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Resource.Error(ex)
        }
    }
}
