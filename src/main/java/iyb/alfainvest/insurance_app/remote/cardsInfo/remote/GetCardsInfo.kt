package iyb.alfainvest.insurance_app.remote.cardsInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.cardsInfo.CardsInfoModel
import iyb.alfainvest.insurance_app.remote.cardsInfo.client.CardsInfoClient
import kotlin.coroutines.cancellation.CancellationException

class GetCardsInfo(
    private val client: CardsInfoClient
) {
    suspend fun execute(): Resource<CardsInfoModel> {
        return try {
            Resource.Success(client.getCards())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from the client, including a failed body parse, is returned as an
            // Error and never thrown to the caller; cancellation is passed on.
            Resource.Error(throwable = e)
        }
    }
}
