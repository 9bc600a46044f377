package iyb.alfainvest.insurance_app.remote.pre_confirmation.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationModel
import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request.PreConfirmationRequest
import kotlin.coroutines.cancellation.CancellationException

class GetPreConfirmationInfo(
    private val client: PreConfirmationInfoClient
) {
    /**
     * Any Throwable from the client but cancellation, such as a network or parsing failure, is returned as
     * Resource.Error with its cause rather than thrown.
     */
    suspend fun execute(body : PreConfirmationRequest): Resource<PreConfirmationModel> {
        return try {
            val preConfirmationInfo = client.getPreConfirmation(body)
            Resource.Success(preConfirmationInfo)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Resource.Error(cause)
        }
    }
}
