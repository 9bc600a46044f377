/*
 * Declares one suspending call that yields a CardsInfoModel, so callers must run it inside a
 * coroutine.
 */
package iyb.alfainvest.insurance_app.remote.cardsInfo.client

import iyb.alfainvest.insurance_app.domain.cardsInfo.CardsInfoModel

interface CardsInfoClient {
    suspend fun getCards(): CardsInfoModel
}
