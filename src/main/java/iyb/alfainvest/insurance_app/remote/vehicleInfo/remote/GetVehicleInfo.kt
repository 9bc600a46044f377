package iyb.alfainvest.insurance_app.remote.vehicleInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Use case: fetches Vehicle Info through the client and wraps the outcome in a [Resource].
 */
class GetVehicleInfo(
    private val client: VehicleInfoClient
) {
    suspend fun execute(
        body: VehicleInfoRequest
    ): Resource<VehicleInfoModel> {
        // Any Throwable from the client but cancellation, including deserialization or mapping failures, becomes
        // Resource.Error instead of propagating, so callers only branch on the Resource.
        return try {
            val model = client.getVehicleInfo(body)
            Resource.Success(model)
        } catch (th: CancellationException) {
            throw th
        } catch (th: Throwable) {
            Resource.Error(th)
        }
    }
}
