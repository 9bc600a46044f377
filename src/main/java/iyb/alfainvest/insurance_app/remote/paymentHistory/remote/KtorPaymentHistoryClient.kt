package iyb.alfainvest.insurance_app.remote.paymentHistory.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel
import iyb.alfainvest.insurance_app.remote.paymentHistory.client.PaymentHistoryClient
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryResponse

class KtorPaymentHistoryClient (
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider,
) : RequestHelper(), PaymentHistoryClient {
    override suspend fun getPaymentHistory(): PaymentHistoryModel {
        // The path is appended with no separator, so the base URL must end in a slash; a base
        // ending in api/ gives api/insurance/list/. Decoding failures throw from here, and
        // GetPaymentHistoryInfo turns them into Resource.Error.
        return makeRequest(
            httpClient = httpClient,
            urlString = "${baseUrlProvider.getBaseUrl()}insurance/list/",
            headers = headers
        ).call.body<PaymentHistoryResponse>().toDomain()
    }
}
