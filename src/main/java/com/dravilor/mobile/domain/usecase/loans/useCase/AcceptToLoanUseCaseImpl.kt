/*
 * Passes a String to the remote acceptToLoan call and emits its reply once, as either a success or
 * a failure Result.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AcceptToLoanUseCaseImpl @Inject constructor(private val loansRemoteDataSource: LoansRemoteDataSource) :
    AcceptToLoanUseCase {
    override fun execute(param: String): Flow<Result<ApplyToLoanConfirmModel>> {
        // Each collection runs the remote call again, and any exception it throws reaches the
        // collector instead of becoming a Result.
        return flow {
            val result = loansRemoteDataSource.acceptToLoan(param)
            // Only a stateItem of exactly "error" fails. errorTextItem becomes the message and
            // codeItem's text becomes the cause's message.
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
