/*
 * Fetches pre-confirmation data with Ktor. It builds the endpoint from the base URL, passes the
 * request body and headers to the inherited makeRequest helper, reads the reply as a
 * PreConfirmationResponse, and maps it to the domain model.
 */
package iyb.alfainvest.insurance_app.remote.pre_confirmation.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body

import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationModel
import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request.PreConfirmationRequest
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.response.PreConfirmationResponse

class KtorPreConfirmationClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
): RequestHelper(), PreConfirmationInfoClient{

    override suspend fun getPreConfirmation(body: PreConfirmationRequest): PreConfirmationModel {
        // The base URL is joined to the path with no separator, so it must end in a slash. body()
        // deserializes into the declared PreConfirmationResponse type, and any failure here is
        // thrown to the caller.
        val preConfirmationResponse: PreConfirmationResponse = makeRequest(
            httpClient = httpClient,
            urlString = "${baseUrlProvider.getBaseUrl()}insurance/pre_confirm/",
            headers = headers,
            requestBody = body
        ).body()

        return preConfirmationResponse.toDomain()
    }

}
