/*
 * Passes the loan request fields to the remote data source and turns its reply into one emitted
 * Result: a failure for the "error" state, otherwise success with the model.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountGenerateLoanUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : AccountGenerateLoanUseCase {
    override fun execute(param: AccountGenerateLoanUseCaseParam): Flow<Result<AccountDataModel>> =
        flow {
            // Arguments go in the order supplierId, supplierMenuId, loanId, loanMfo, early, so
            // reordering the param class does not change this call.
            val model = myHomeRemoteDataSource.accountGenerateLoan(
                param.supplierId,
                param.supplierMenuId,
                param.loanId,
                param.loanMfo,
                param.early
            )
            // A reply in the error state arrives as a normal model, so only this string check
            // turns it into a failure, with errorTextItem as the message and codeItem's text as
            // the cause's message.
            if (model.stateItem == "error") {
                emit(
                    Result.failure(
                        Throwable(
                            model.errorTextItem,
                            Throwable(model.codeItem.toString())
                        )
                    )
                )
            } else {
                emit(Result.success(model))
            }

        }
}
