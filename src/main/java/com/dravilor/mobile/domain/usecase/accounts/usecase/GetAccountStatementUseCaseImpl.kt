/*
 * Requests an account statement for the given parameters from the remote data source and emits one
 * Result. An "error" state is mapped to a failure, and any other state to the returned data.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.AccountStatementDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAccountStatementUseCaseImpl @Inject constructor(
    private val accountsRemoteDataSource: AccountsRemoteDataSource
) : GetAccountStatementUseCase {
    override fun execute(param: AccountStatementUseCaseParam): Flow<Result<List<AccountStatementDataModel>>> = flow {
        // Arguments go in the order mfo, from, to, account; to and account may be null and are
        // forwarded as they are.
        val remoteAccounts = accountsRemoteDataSource.getAccountStatement(
            param.mfo,
            param.from,
            param.to,
            param.account
        )
        // The failure's cause is a Throwable whose message is codeItem as a string, so callers
        // read the code from cause.message.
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
            emit(Result.success(remoteAccounts.data))
        }
    }
}
