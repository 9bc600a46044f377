/*
 * Generates an account from a supplier's parameter list and transfer type through the remote data
 * source, emitting one success or failure Result each time the flow is collected.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountGenerateUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : AccountGenerateUseCase {
    override fun execute(param: AccountGenerateUseCaseParam): Flow<Result<AccountDataModel>> = flow {
        val model = myHomeRemoteDataSource.accountGenerate(param.supplierId, param.supplierMenuId, param.supplierParameters, param.transferType)
        // Uses the same mapping as the PMO variant: stateItem "error" gives a failure carrying
        // errorTextItem, with codeItem's text as the cause message.
        if(model.stateItem == "error") emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
        else emit(Result.success(model))
    }
}
