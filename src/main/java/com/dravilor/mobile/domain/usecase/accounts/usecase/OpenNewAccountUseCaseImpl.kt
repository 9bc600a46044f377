/*
 * Runs the remote account-opening call inside a cold Flow that emits exactly one Result for each
 * collection. A response whose state is "error" becomes a failure whose message is the error text
 * and whose nested cause carries the numeric code as a string. Any other response is emitted as
 * success.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.OrderAccountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OpenNewAccountUseCaseImpl @Inject constructor(
    private val accountsRemoteDataSource: AccountsRemoteDataSource
) : OpenNewAccountUseCase {

    override fun execute(param: OpenNewAccountParam): Flow<Result<OrderAccountModel>> = flow {
        val orderAccountModel =
            accountsRemoteDataSource.openNewAccount(param.accProductId, param.branch)

        // Only the exact string "error" counts as failure, so an unexpected state value is passed
        // on as a success.
        if (orderAccountModel.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        orderAccountModel.errorTextItem,
                        Throwable(orderAccountModel.codeItem.toString())
                    )
                )
            )
        } else {
            emit(Result.success(orderAccountModel))
        }
    }
}
