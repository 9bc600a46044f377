package iyb.alfainvest.insurance_app.remote.createInsurance.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceModel
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest

class GetCreateInsurance(private val client: CreateInsuranceClient) {

    /**
     * Any Throwable from the client is returned as Resource.Error rather than thrown, so callers
     * only branch on the result type.
     */
    suspend fun execute(body: CreateInsuranceRequest): Resource<CreateInsuranceModel> =
        try {
            Resource.Success(client.createInsurance(body))
        } catch (e: Throwable) {
            Resource.Error(e)
        }
}
