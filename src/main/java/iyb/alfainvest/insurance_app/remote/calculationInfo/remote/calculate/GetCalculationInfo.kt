package iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import kotlin.coroutines.cancellation.CancellationException

class GetCalculationInfo(private val client: CalculationInfoClient) {

    /**
     * Any Exception the client throws other than cancellation, including a failed request or a response that can't be
     * parsed, comes back as Resource.Error instead of reaching the caller.
     */
    suspend fun execute(body: CalculationInfoRequest): Resource<CalculationInfoModel> {
        return try {
            val model = client.calculatedInfo(body)

            Resource.Success(model)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
