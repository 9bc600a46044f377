package iyb.alfainvest.insurance_app.remote.createInsurance.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceModel
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest
import kotlin.coroutines.cancellation.CancellationException

class GetCreateInsurance(private val client: CreateInsuranceClient) {

    /**
     * Any Exception from the client other than cancellation is returned as Resource.Error rather than thrown, so callers
     * only branch on the result type.
     */
    suspend fun execute(body: CreateInsuranceRequest): Resource<CreateInsuranceModel> =
        try {
            Resource.Success(client.createInsurance(body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e)
        }
}
