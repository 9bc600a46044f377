/*
 * Asks the remote data source to pre-close a deposit and emits its reply as a single Result, so
 * the request only runs when the returned flow is collected.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PreCloseDepositUseCaseImpl @Inject constructor(
    private val depositsRemoteDataSource: DepositsRemoteDataSource
) : PreCloseDepositUseCase {

    override fun invoke(params: PreCloseDepositUseCaseParams): Flow<Result<DepositsModel>> {
        return super.invoke(params)
    }

    override fun execute(param: PreCloseDepositUseCaseParams): Flow<Result<DepositsModel>> = flow {
        val model = depositsRemoteDataSource.preCloseDeposit(
            customerId = param.customerId,
            depositId = param.depositId,
            depositBranch = param.depositBranch
        )

        if (model.stateItem == "error")
            // The error text becomes the failure message, and the code, turned into a string, is
            // kept as the cause so callers can read it back.
            emit(Result.failure(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
        else
            emit(Result.success(model))
    }
}
