package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeclineToLoanUseCaseImpl @Inject constructor(private val loansRemoteDataSource: LoansRemoteDataSource) :
    DeclineToLoanUseCase {
    override fun execute(param: String): Flow<Result<ApplyToLoanConfirmModel>> {
        // Each collection repeats the remote call and emits exactly one Result.
        return flow {
            val model = loansRemoteDataSource.declineToLoan(param)
            // Only the exact, case-sensitive state "error" fails; exceptions from the data source
            // propagate uncaught.
            if (model.stateItem == "error"){
                emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
            }else{
                emit(Result.success(model))
            }
        }
    }
}
