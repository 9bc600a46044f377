package iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient
import kotlin.coroutines.cancellation.CancellationException

class GetCalculationDetails(private val client: CalculationDetailsClient) {

    /**
     * Every Exception from the client but cancellation is wrapped in Resource.Error, so callers branch on the
     * result instead of catching.
     */
    suspend fun execute(): Resource<CalculationDetailsModel> {
        return try {
            val model = client.getCalculationInfo()

            Resource.Success(model)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
