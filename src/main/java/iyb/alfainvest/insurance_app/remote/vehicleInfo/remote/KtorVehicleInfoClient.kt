/*
 * Fetches vehicle info over HTTP with Ktor. It builds the URL from the provider's base URL, sends
 * the body and headers through the inherited makeRequest, then deserializes the reply as
 * VehicleInfoResponse and maps it to the domain model; nothing here catches failures.
 */
package iyb.alfainvest.insurance_app.remote.vehicleInfo.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.response.VehicleInfoResponse

/**
 * Ktor implementation of [VehicleInfoClient].
 */
class KtorVehicleInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
) : RequestHelper(), VehicleInfoClient {

    override suspend fun getVehicleInfo(
        body: VehicleInfoRequest
    ): VehicleInfoModel {
        // The path is appended with no separator, so the base URL must end in a slash for the
        // result to be well formed.
        val url = "${baseUrlProvider.getBaseUrl()}insurance/vehicle_info/"
        val res = makeRequest(httpClient, url, headers, body)
        return res.body<VehicleInfoResponse>().toDomain()
    }
}
