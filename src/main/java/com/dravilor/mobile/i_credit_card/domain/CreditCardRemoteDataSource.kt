/*
 * Declares the suspending remote calls for one card, each keyed by a string identifier:
 * credential, cashback and card info lookups, cashback activation and withdrawal, and two card
 * state calls.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardInfoDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateDataModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawModel

interface CreditCardRemoteDataSource {
    suspend fun getCardCredential(cardId: String): CardCredentialDataModel

    suspend fun getCashbackInfo(cartId: String): CashbackDataModel

    suspend fun getCreditCardInfo(cartId: String): CreditCardInfoDataModel

    /**
     * Activation returns nothing, so a failure can surface only as a thrown exception.
     */
    suspend fun activateCashback(cardId: String)

    /**
     * Withdrawal sends the amount as a Long and returns a WithdrawModel.
     */
    suspend fun withdrawCashback(cartId: String, amount: Long): WithdrawModel

    suspend fun getCreditCardState(cartId: String): CreditCardStateDataModel

    suspend fun requestCreditCardState(cartId: String): CreditCardStateDataModel
}
