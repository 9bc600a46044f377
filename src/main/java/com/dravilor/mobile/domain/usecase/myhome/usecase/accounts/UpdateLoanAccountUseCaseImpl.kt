/*
 * Runs a loan account update through the remote data source and reports the outcome as a single
 * Result in a cold flow. execute passes each parameter field to updateAccount by name. It then
 * checks the returned model's state: "error" becomes a failure and any other value becomes a
 * success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateLoanAccountUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : UpdateLoanAccountUseCase {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the remote update.
     */
    override fun execute(param: UpdateLoanAccountUseCaseParam): Flow<Result<MyHomeModel>> {
        return flow {
            val myHomeModel = myHomeRemoteDataSource.updateAccount(
                accountId = param.accountId,
                supplierId = param.supplierId,
                homeId = param.homeId,
                supplierMenuId = param.supplierMenuId,
                loanId = param.loanId,
                loanMfo = param.loanMfo,
                early = param.early
            )

            // The match is exact and case-sensitive, so any other state value counts as success.
            // An exception thrown by updateAccount is not wrapped as a failure; it reaches the
            // collector.
            if (myHomeModel.stateItem == "error") {
                // The server error code is carried as the message of the cause
                emit(
                    Result.failure(
                        Throwable(
                            myHomeModel.errorTextItem,
                            Throwable(myHomeModel.codeItem.toString())
                        )
                    )
                )
            } else {
                // Only one value is emitted, so the flow completes right after it.
                emit(Result.success(myHomeModel))
            }
        }
    }
}
