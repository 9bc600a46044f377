/*
 * Forwards the fields of ApplyToLoanParams to the remote applyToLoan call and emits the reply
 * once, as either a success or a failure Result.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApplyToLoanUseCaseImpl @Inject constructor(private val loansRemoteDataSource: LoansRemoteDataSource) :
    ApplyToLoanUseCase {
    override fun execute(param: ApplyToLoanParams): Flow<Result<LoanAmountModel>> {
        // Nothing runs until the flow is collected, and each collection sends a new remote
        // request. Thrown exceptions skip the Result wrapping and reach the collector.
        return flow {
            val result = loansRemoteDataSource.applyToLoan(
                param.productId,
                param.months,
                param.percent,
                param.branch,
                param.manualInputFields
            )
            // Any stateItem other than exactly "error", null included, counts as success.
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
