package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoanHistoryModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoanHistoryUseCaseImpl @Inject constructor(private val loansRemoteDataSource: LoansRemoteDataSource) :
    GetLoanHistoryUseCase {
    override fun execute(param: GetLoanHistoryParams): Flow<Result<LoanHistoryModel>> {
        return flow {
            // All arguments are nullable strings passed by position, so reordering them still
            // compiles but sends the server the wrong values.
            val model = loansRemoteDataSource.getLoanHistory(
                param.mfo, param.from, param.to, param.loanId, param.customerId
            )
            if (model.stateItem == "error") {
                // The message is the server error text; the cause's message holds the code, and a
                // null code becomes "null".
                emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
            } else {
                emit(Result.success(model))
            }
        }
    }
}
