/*
 * Fetches owner vehicle info by passing the HTTP client, the vehicles URL and the header provider
 * to the inherited makeRequest. It then decodes the body as OwnerVehiclesInfoResponse and maps it
 * to the domain model.
 */
package iyb.alfainvest.insurance_app.remote.ownerVehicles.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body

import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoModel
import iyb.alfainvest.insurance_app.remote.ownerVehicles.client.OwnerVehicleInfoClient
import iyb.alfainvest.insurance_app.remote.ownerVehicles.models.OwnerVehiclesInfoResponse

class KtorOwnerVehiclesInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider,
) : RequestHelper(), OwnerVehicleInfoClient {

    override suspend fun getOwnerVehiclesInfo(): OwnerVehiclesInfoModel {
        // The path is appended with no separator, so the base URL must end in a slash: a base
        // ending in "api/" gives "api/vehicles/".
        val response = makeRequest(
            httpClient,
            "${baseUrlProvider.getBaseUrl()}vehicles/",
            headers
        ).body<OwnerVehiclesInfoResponse>()
        // Decoding and mapping failures are thrown rather than caught here; GetOwnerVehiclesInfo
        // turns them into Resource.Error.
        return response.toDomain()
    }
}
