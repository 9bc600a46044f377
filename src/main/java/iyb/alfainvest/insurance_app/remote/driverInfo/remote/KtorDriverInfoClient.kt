package iyb.alfainvest.insurance_app.remote.driverInfo.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.driverInfo.models.response.DriverInfoResponse

internal class KtorDriverInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
) : RequestHelper(),
    DriverInfoClient {
    override suspend fun getDriverInfo(body: DriverInfoRequest): DriverInfoModel {
        // The base URL is concatenated with no separator, so it must end with a slash: a base
        // ending in api/ yields api/insurance/driver_license/.
        return makeRequest(httpClient, "${baseUrlProvider.getBaseUrl()}insurance/driver_license/", headers, body)
            .body<DriverInfoResponse>().toDomain()
    }
}
