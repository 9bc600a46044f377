/*
 * Requests a deposit statement from the remote data source each time the flow is collected and
 * emits it once. The response is wrapped as Result.failure when it is flagged as an error and as
 * Result.success otherwise.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositStatementModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDepositStatementUseCaseImpl @Inject constructor(
    private val depositsRemoteDataSource: DepositsRemoteDataSource,
) : GetDepositStatementUseCase {
    override fun execute(param: GetDepositStatementUseCaseParams): Flow<Result<DepositStatementModel>> =
        flow {
            // Exceptions thrown by this call reach the collector unwrapped rather than as
            // Result.failure.
            val response = depositsRemoteDataSource.getDepositStatement(
                param.customerId,
                param.depositId
            )
            // On error, the error text becomes the message and the stringified code becomes the
            // cause's message.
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
