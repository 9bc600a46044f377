/*
 * Requests a cashback withdrawal in a cold flow, unpacking the param into cart id and amount, so
 * each collection repeats the remote call.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.WithdrawDataModel

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WithdrawCashbackUseCaseImpl @Inject constructor(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource,
) : WithdrawCashbackUseCase {

    override fun execute(param: WithdrawCashbackParam): Flow<Result<WithdrawDataModel>> = flow {
        val model = creditCardRemoteDataSource.withdrawCashback(param.cartId, param.amount)

        // Same check as the state request: "error" yields a failure with the error text and the
        // code in the cause, otherwise the data is emitted as success.
        if (model.stateItem == "error") emit(Result.failure((Throwable(model.errorTextItem, Throwable(model.codeItem.toString())))))
        else emit(Result.success(model.data))
    }
}
