package com.dravilor.mobile.i_credit_card.data

import com.dravilor.mobile.i_credit_card.data.converter.toDomain
import com.dravilor.mobile.i_credit_card.data.request.CardRequest
import com.dravilor.mobile.i_credit_card.data.request.WithdrawRequest
import com.dravilor.mobile.i_credit_card.domain.CreditCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardInfoDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateDataModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawModel

import javax.inject.Inject

class CreditCardRemoteDataSourceImpl @Inject constructor(private val api: CreditCardApi) :
    CreditCardRemoteDataSource {

    override suspend fun getCreditCardInfo(cartId: String): CreditCardInfoDataModel =
        api.getCreditCardInfo(CardRequest(cartId)).toDomain()

    override suspend fun getCreditCardState(cartId: String): CreditCardStateDataModel =
        api.getCreditCardState(CardRequest(cartId)).toDomain()

    override suspend fun requestCreditCardState(cartId: String): CreditCardStateDataModel =
        api.requestCreditCardState(CardRequest(cartId)).toDomain()

    override suspend fun getCardCredential(cardId: String): CardCredentialDataModel =
        api.getCardCredential(CardRequest(cardId)).toDomain()

    override suspend fun getCashbackInfo(cartId: String): CashbackDataModel =
        api.getCashbackInfo(CardRequest(cartId)).toDomain()

    /**
     * The amount is passed through as given; nothing here checks its range or sign.
     */
    override suspend fun withdrawCashback(cartId: String, amount: Long): WithdrawModel =
        api.withdrawCashback(WithdrawRequest(cartId, amount)).toDomain()
    
    /**
     * Uses a block body because the API call returns nothing to map. Finishing without an
     * exception is the only sign of success.
     */
    override suspend fun activateCashback(cardId: String) {
        api.activateCashback(CardRequest(cardId))
    }
}
