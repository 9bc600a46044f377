/*
 * Fetches user info over HTTP with Ktor. It builds the address from the base URL, sends it through
 * the inherited makeRequest with the supplied headers, reads the body as UserInfoResponse and maps
 * it to the domain model. Nothing is caught here, so any exception reaches the caller.
 */
package iyb.alfainvest.insurance_app.remote.userInfo.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body

import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoModel
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient
import iyb.alfainvest.insurance_app.remote.userInfo.models.UserInfoResponse

class KtorUserInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
) : RequestHelper(), UserInfoClient {
    override suspend fun getUserInfo(): UserInfoModel {
        // The path is appended with no separator, so the base URL must end in a slash: a base
        // ending in api/ gives api/user/info/.
        val response = makeRequest(
            httpClient,
            baseUrlProvider.getBaseUrl() + "user/info/",
            headers
        )
        val responseDTO = response.body<UserInfoResponse>()
        return responseDTO.toDomain()
    }
}
