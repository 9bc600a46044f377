/*
 * Requests an account from the remote data source with the purpose, inn, mfo, recipient and budget
 * flag, and turns the reply into one Result emitted by a cold flow.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountGeneratePMOUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : AccountGeneratePMOUseCase {
    override fun execute(param: AccountGeneratePMOUseCaseUseCaseParam): Flow<Result<AccountDataModel>> = flow {
        val model = myHomeRemoteDataSource.accountGenerateTuit(param.supplierId, param.supplierMenuId, param.purpose, param.inn, param.accountName, param.mfo, param.to, param.isBudget)
        // A stateItem of "error" becomes a failure whose message is errorTextItem and whose
        // cause's message is codeItem as text; any other state counts as success, and exceptions
        // from the call reach the collector uncaught.
        if(model.stateItem == "error") emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
        else emit(Result.success(model))
    }
}
