package iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate

import io.ktor.client.HttpClient
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.CalculationResponse
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import io.ktor.client.call.body

class KtorCalculationInfoInfoClient(
    private val httpClient: HttpClient,
    private val baseUrl: BaseUrlProvider,
    private val headers: HeadersProvider,
) : RequestHelper(), CalculationInfoClient {
    /**
     * The path is joined to getBaseUrl with no separator, so the base URL must end with a slash;
     * it is read on every call.
     */
    override suspend fun calculatedInfo(body: CalculationInfoRequest): CalculationInfoModel =
        makeRequest(
            httpClient, baseUrl.getBaseUrl() + "insurance/calc_insurance/", headers, body
        ).body<CalculationResponse>().toDomain()
}
