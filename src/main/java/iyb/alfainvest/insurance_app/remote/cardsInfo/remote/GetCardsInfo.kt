package iyb.alfainvest.insurance_app.remote.cardsInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.cardsInfo.CardsInfoModel
import iyb.alfainvest.insurance_app.remote.cardsInfo.client.CardsInfoClient

class GetCardsInfo(
    private val client: CardsInfoClient
) {
    suspend fun execute(): Resource<CardsInfoModel> {
        return try {
            Resource.Success(client.getCards())
        } catch (e: Exception) {
            // Any exception from the client, including a failed body parse, is returned as an
            // Error and never thrown to the caller.
            Resource.Error(throwable = e)
        }
    }
}
