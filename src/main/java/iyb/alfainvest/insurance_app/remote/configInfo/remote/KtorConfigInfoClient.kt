/*
 * Implements ConfigInfoClient with Ktor. It builds the config endpoint from the base URL and sends
 * the request through the shared RequestHelper with the supplied headers. It then reads the body
 * as ConfigInfoResponse and returns its domain form.
 */
package iyb.alfainvest.insurance_app.remote.configInfo.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient
import iyb.alfainvest.insurance_app.remote.configInfo.models.ConfigInfoResponse

class KtorConfigInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
): RequestHelper(), ConfigInfoClient {

    override suspend fun getConfigInfo(): ConfigInfoModel {
        // The path is appended with no separator, so the base URL must end in "/": a base of "X/"
        // gives "X/insurance/config/", while "X" would give "Xinsurance/config/".
        return makeRequest(httpClient, (baseUrlProvider.getBaseUrl() + "insurance/config/"), headers)
            .body<ConfigInfoResponse>().toDomain()
    }
}
