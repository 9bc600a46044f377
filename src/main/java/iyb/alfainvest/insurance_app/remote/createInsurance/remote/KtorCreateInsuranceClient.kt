package iyb.alfainvest.insurance_app.remote.createInsurance.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceModel
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest
import iyb.alfainvest.insurance_app.remote.createInsurance.model.response.CreateInsuranceResponse

class KtorCreateInsuranceClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
) : RequestHelper(), CreateInsuranceClient {
    override suspend fun createInsurance(body: CreateInsuranceRequest): CreateInsuranceModel {
        val response = makeRequest(
            httpClient = httpClient,
            urlString = baseUrlProvider.getBaseUrl() + "insurance/create/",
            headers = headers,
            requestBody = body
        )
        // A failed body read or mapping is thrown from here, and GetCreateInsurance turns it into
        // Resource.Error.
        return response.body<CreateInsuranceResponse>().toDomain()
    }

}
