/*
 * Loads credit card info once per collection and emits one Result, failing only when the response
 * state equals "error".
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.CreditCardInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCreditCardInfoUseCaseImpl @Inject constructor(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource
) : GetCreditCardInfoUseCase {

    override fun execute(param: String): Flow<Result<CreditCardInfoModel>> = flow {
        val response = creditCardRemoteDataSource.getCreditCardInfo(param)
        // The comparison is exact, so a state such as "ERROR" is treated as success.
        if (response.stateItem == "error") {
            // The error text becomes the message, and the stringified code goes into the cause.
            emit(
                Result.failure(
                    Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))
                )
            )
        } else {
            emit(Result.success(response.data))
        }
    }
}
