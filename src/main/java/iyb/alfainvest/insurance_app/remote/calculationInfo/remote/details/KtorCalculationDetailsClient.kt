package iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.details.CalculationDetailsResponse

class KtorCalculationDetailsClient(
    private val httpClient: HttpClient,
    private val urlString: UrlChange,
    private val baseUrl: BaseUrlProvider,
    private val headers: HeadersProvider
) : RequestHelper(), CalculationDetailsClient {
    /**
     * The path comes from UrlChange.urlString, read on each call, and is joined to the base URL
     * with no separator, so one of the two must supply the slash.
     */
    override suspend fun getCalculationInfo(): CalculationDetailsModel =
        makeRequest(
            httpClient, baseUrl.getBaseUrl() + urlString.urlString, headers
        ).body<CalculationDetailsResponse>().toDomain()
}
