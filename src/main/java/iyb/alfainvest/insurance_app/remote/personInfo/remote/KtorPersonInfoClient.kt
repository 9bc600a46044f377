/*
 * Fetches person info over HTTP with Ktor: the inherited makeRequest helper sends the driver
 * request to the personal-info path under the provider's base URL, and the response body is read
 * as PersonInfoResponse and mapped to the domain model.
 */
package iyb.alfainvest.insurance_app.remote.personInfo.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient
import iyb.alfainvest.insurance_app.remote.personInfo.model.response.PersonInfoResponse

internal class KtorPersonInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
) : RequestHelper(), PersonInfoClient {


    override suspend fun getPersonInfo(body: DriverInfoRequest): PersonInfoModel {
        // The path is appended with no separator, so the base URL must end with a slash; body()
        // throws if the response can't be read as PersonInfoResponse, and GetPersonInfo turns that
        // into Resource.Error.
        val response: PersonInfoResponse = makeRequest(
            httpClient,
            baseUrlProvider.getBaseUrl() + "insurance/personal_info/",
            headers,
            body
        ).body()

        return response.toDomain()
    }
}
