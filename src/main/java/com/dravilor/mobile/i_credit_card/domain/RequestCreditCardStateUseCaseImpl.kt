/*
 * Fetches credit card state inside a cold flow, so the remote call runs again on every collection
 * and emits one Result unless the call throws.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestCreditCardStateUseCaseImpl @Inject constructor(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource,
) : RequestCreditCardStateUseCase {

    override fun execute(param: String): Flow<Result<CreditCardStateModel>> = flow {
        val model = creditCardRemoteDataSource.requestCreditCardState(param)

        // A state of "error" becomes a failure whose message is the error text and whose cause
        // holds the code as text; any other state emits the data as success.
        if (model.stateItem == "error") emit(Result.failure((Throwable(model.errorTextItem, Throwable(model.codeItem.toString())))))
        else emit(Result.success(model.data))
    }

}
