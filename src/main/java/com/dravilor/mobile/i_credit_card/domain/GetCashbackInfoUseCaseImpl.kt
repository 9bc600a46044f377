/*
 * Requests cashback info once and emits a single Result, mapping an "error" state to failure and
 * anything else to success.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.CashbackInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCashbackInfoUseCaseImpl @Inject constructor(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource
) : GetCashbackInfoUseCase {

    override fun execute(param: String): Flow<Result<CashbackInfoModel>> = flow {
        // An exception thrown here is not wrapped in a Result; it reaches the flow's collector.
        val response = creditCardRemoteDataSource.getCashbackInfo(param)
        if (response.stateItem == "error") {
            // The error text becomes the message, and the code is stringified into the cause.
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
