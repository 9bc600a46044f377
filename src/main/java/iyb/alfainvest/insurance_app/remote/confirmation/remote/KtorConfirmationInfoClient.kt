/*
 * Fetches confirmation info over HTTP. It passes the Ktor client, the confirm endpoint URL and the
 * headers provider with the request body to the inherited makeRequest, then decodes the reply as
 * ConfirmationInfoResponse and maps it to the domain model. Failures are not caught here, so they
 * reach the caller, where GetConfirmationInfo turns them into Resource.Error.
 */
package iyb.alfainvest.insurance_app.remote.confirmation.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.confirmation.ConfirmationInfoModel
import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.confirmation.model.request.ConfirmationInfoRequest
import iyb.alfainvest.insurance_app.remote.confirmation.model.response.ConfirmationInfoResponse

class KtorConfirmationInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
) : ConfirmationInfoClient, RequestHelper() {

    companion object {
        /**
         * Appended to the base URL by plain concatenation with no separator inserted.
         */
        private const val CONFIRM = "insurance/confirm/"
    }

    override suspend fun getConfirmationInfo(body: ConfirmationInfoRequest): ConfirmationInfoModel {
        return makeRequest(
            httpClient,
            baseUrlProvider.getBaseUrl() + CONFIRM,
            headers,
            body
        ).body<ConfirmationInfoResponse>().toDomain()
    }
}
