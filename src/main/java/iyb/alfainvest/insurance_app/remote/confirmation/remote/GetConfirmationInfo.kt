package iyb.alfainvest.insurance_app.remote.confirmation.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.confirmation.ConfirmationInfoModel
import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.confirmation.model.request.ConfirmationInfoRequest
import kotlin.coroutines.cancellation.CancellationException

class GetConfirmationInfo(private val client: ConfirmationInfoClient) {

    suspend fun execute(body: ConfirmationInfoRequest): Resource<ConfirmationInfoModel> {
        // Any Exception but cancellation thrown by the client or during response mapping is returned as
        // Resource.Error instead of propagating to the caller.
        return try {
            Resource.Success(data = client.getConfirmationInfo(body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

}
