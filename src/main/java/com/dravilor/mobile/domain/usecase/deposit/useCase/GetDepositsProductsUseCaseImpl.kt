/*
 * Loads deposit products from the remote data source each time the flow is collected and emits a
 * single Result. That Result is a failure when the response state is "error" and a success
 * carrying the response otherwise.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDepositsProductsUseCaseImpl @Inject constructor(
    private val depositsRemoteDataSource: DepositsRemoteDataSource,
) : GetDepositsProductsUseCase {

    override fun execute(param: Unit): Flow<Result<DepositsProductsModel>> = flow {
        val response = depositsRemoteDataSource.getDepositsProducts()
        // The failure keeps the error text as its message and the stringified code as its cause's
        // message.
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
