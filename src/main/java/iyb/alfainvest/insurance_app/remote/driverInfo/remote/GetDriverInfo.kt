package iyb.alfainvest.insurance_app.remote.driverInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import kotlin.coroutines.cancellation.CancellationException

class GetDriverInfo(private val client: DriverInfoClient) {
    /**
     * Any Throwable but cancellation from the client call, including decoding failures, is returned as
     * Resource.Error, so execute never throws to its caller.
     */
    suspend fun execute(body: DriverInfoRequest): Resource<DriverInfoModel> =
            try {
                Resource.Success(client.getDriverInfo(body))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Resource.Error(e)
            }
}
