/*
 * Loads the card list with Ktor: the URL is the base URL plus cards/all/, sent through the
 * inherited request helper with the given headers, and the decoded body is mapped to the domain
 * model.
 */
package iyb.alfainvest.insurance_app.remote.cardsInfo.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import iyb.alfainvest.insurance_app.core.remote.helper.RequestHelper
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.cardsInfo.CardsInfoModel
import iyb.alfainvest.insurance_app.remote.cardsInfo.client.CardsInfoClient
import iyb.alfainvest.insurance_app.remote.cardsInfo.model.CardsInfoResponse

class KtorCardsInfoClient(
    private val httpClient: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val headers: HeadersProvider
) : RequestHelper(), CardsInfoClient {
    override suspend fun getCards(): CardsInfoModel {
        val response = makeRequest(httpClient, baseUrlProvider.getBaseUrl() + "cards/all/", headers)
        // A body that doesn't decode throws here; GetCardsInfo returns that as an Error.
        return response.body<CardsInfoResponse>().toDomain()
    }
}
