/*
 * Adds a Tuit account to a home through the remote data source and emits the returned model,
 * wrapped in a Result, from a cold flow that calls the remote again on every collection.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddAccountTuitUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : AddAccountTuitUseCase {
    override fun execute(param: AddAccountTuitUseCaseParam): Flow<Result<MyHomeModel>> = flow {
        // The nine arguments are positional, so they must follow addTuitAccount's order; a thrown
        // exception is not caught here and reaches the collector.
        val model = myHomeRemoteDataSource.addTuitAccount(
            param.supplierId,
            param.homeId,
            param.supplierMenuId,
            param.purpose,
            param.inn,
            param.accountName,
            param.mfo,
            param.to,
            param.isBudget
        )
        // A failure is emitted only for the exact state "error"; every other state yields success
        // with the model.
        if (model.stateItem == "error") {
            // The error code travels as the cause's message
            emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
        } else {
            emit(Result.success(model))
        }
    }
}
