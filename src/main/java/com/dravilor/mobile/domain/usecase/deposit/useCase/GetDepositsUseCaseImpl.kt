/*
 * Loads the deposit list remotely each time the flow is collected and emits exactly one Result. It
 * fails with the response's error text and code when the response state is "error".
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDepositsUseCaseImpl @Inject constructor(
    private val depositsRemoteDataSource: DepositsRemoteDataSource
) : GetDepositsUseCase {
    override fun execute(param: Unit): Flow<Result<DepositModel>> = flow {
        // An exception thrown here is not turned into Result.failure; it ends the flow for the
        // collector.
        val response = depositsRemoteDataSource.getDeposits()
        if (response.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        response.errorTextItem,
                        Throwable(response.codeItem.toString())
                    )
                )
            )
        } else {
            emit(Result.success(response))
        }
    }
}
