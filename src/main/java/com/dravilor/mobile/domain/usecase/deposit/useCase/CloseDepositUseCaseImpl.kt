/*
 * Closes a deposit by passing the four parameters to the remote data source and turning the
 * returned model into a Result. The flow emits exactly one value: a failure when stateItem equals
 * "error", otherwise a success.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CloseDepositUseCaseImpl @Inject constructor(
    private val depositsRemoteDataSource: DepositsRemoteDataSource,
) : CloseDepositUseCase {

    override fun execute(param: CloseDepositUseCaseParams): Flow<Result<DepositsModel>> = flow {

        val model = depositsRemoteDataSource.closeDeposit(
            param.code,
            param.customerId,
            param.depositId,
            param.depositBranch
        )
        if (model.stateItem == "error") {
            // The error text becomes the message, and the code travels as the message of the
            // nested cause.
            emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
        } else {
            emit(Result.success(model))
        }
    }
}
