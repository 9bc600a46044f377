/*
 * Fetches account products from the remote data source each time the flow is collected and emits
 * exactly one Result wrapping the reply.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.AccountProductDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAccountProductsUseCaseImpl @Inject constructor(
    private val accountsRemoteDataSource: AccountsRemoteDataSource
) : GetAccountProductsUseCase {
    override fun execute(param: Unit): Flow<Result<List<AccountProductDataModel>>> = flow {
        // An exception thrown by this call is not turned into a Result and goes straight to the
        // collector.
        val remoteAccounts = accountsRemoteDataSource.getAccountProducts()
        // A stateItem of "error" becomes a failure whose message is errorTextItem and whose cause
        // carries codeItem as text; any other state counts as success.
        if (remoteAccounts.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        message = remoteAccounts.errorTextItem,
                        cause = Throwable(remoteAccounts.codeItem.toString())
                    )
                )
            )
        } else {
            // On success, remoteAccounts.data is emitted as the list.
            emit(Result.success(remoteAccounts.data))
        }
    }
}
