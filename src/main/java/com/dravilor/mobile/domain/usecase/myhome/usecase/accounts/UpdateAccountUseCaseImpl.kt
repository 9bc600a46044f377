/*
 * Sends an account update for a supplier and home to the remote source and returns the model it
 * gets back, wrapped in a Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateAccountUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : UpdateAccountUseCase {

    override fun execute(param: UpdateAccountUseCaseParam): Flow<Result<MyHomeModel>> = flow {
        val model = myHomeRemoteDataSource.updateAccount(
            accountId = param.accountId,
            supplierId = param.supplierId,
            homeId = param.homeId,
            supplierMenuId = param.supplierMenuId,
            supplierParameters = param.supplierParameters
        )

        // "error" in the returned model's state gives a failure with the text as message and the
        // code as the cause's message; any other value is a success.
        if (model.stateItem == "error")
            emit(Result.failure(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
        else emit(Result.success(model))
    }
}
