/*
 * Adds a loan account to a home through the remote data source and emits the returned model,
 * wrapped in a Result, from a cold flow, so each collection repeats the remote call.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddAccountLoanUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : AddAccountLoanUseCase {
    override fun execute(param: AddAccountLoanUseCaseParam): Flow<Result<MyHomeModel>> = flow {
        // Arguments are positional, so their order must match addLoanAccount; an exception thrown
        // here is not wrapped and reaches the collector.
        val model = myHomeRemoteDataSource.addLoanAccount(
            param.supplierId,
            param.homeId,
            param.supplierMenuId,
            param.loanId,
            param.loanMfo,
            param.early
        )
        // Only the exact state "error" fails, carrying the error text as the message; any other
        // state emits success.
        if (model.stateItem == "error") {
            // The error code travels as the cause's message
            emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
        } else {
            emit(Result.success(model))
        }
    }
}
