/*
 * Queries the remote data source once per collection and emits a single Result, turning an "error"
 * state into a failure.
 */
package com.dravilor.mobile.data.accounts.domain

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAccountInfoUseCaseImpl @Inject constructor(
    private val accountsRemoteDataSource: AccountsRemoteDataSource
) : GetAccountInfoUseCase {

    override fun execute(param: GetAccountInfoParam): Flow<Result<AccountInfoModel>> = flow {
        val res = accountsRemoteDataSource.getAccountInfo(param.account, param.mfo)
        // The failure message is the error text and its cause's message holds the code as a
        // string; exceptions from the data source are not caught here.
        if (res.stateItem == "error")
            emit(Result.failure(Throwable(
                message = res.errorTextItem,
                cause = Throwable(res.codeItem.toString())
            )))
        else
            emit(Result.success(res.data))
    }
}
