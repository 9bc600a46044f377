/*
 * Passes the confirmation fields to the remote confirmApplyToLoan call and emits its reply once,
 * as either a success or a failure Result.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmApplyToLoanUseCaseImpl @Inject constructor(private val loansRemoteDataSource: LoansRemoteDataSource) :
    ConfirmApplyToLoanUseCase {
    override fun execute(param: ConfirmApplyToLoanParams): Flow<Result<ApplyToLoanConfirmModel>> {
        // Each collection makes a fresh remote call, and exceptions it throws go to the collector
        // instead of becoming a failure Result.
        return flow {
            val result = loansRemoteDataSource.confirmApplyToLoan(
                param.amount, param.appId,
                param.transDate, param.cards
            )
            // Only a stateItem of exactly "error" fails. errorTextItem is the message and
            // codeItem's text is the cause's message.
            if (result.stateItem == "error")
                emit(
                    Result.failure(
                        Throwable(
                            result.errorTextItem,
                            Throwable(result.codeItem.toString())
                        )
                    )
                )

            else
                emit(Result.success(result))
        }
    }
}
