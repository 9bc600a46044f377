/*
 * Reads one loan from the local database by id and emits it once, null included, then completes,
 * so later database changes are not delivered to the collector.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoanByIdDbUseCaseImpl @Inject constructor(
    private val loansDbDataSource: LoansDbDataSource
) : GetLoanByIdDbUseCase {
    override fun execute(param: Long): Flow<LoanDataModel?> = flow {
        loansDbDataSource.getLoanById(param).let {
            emit(it)
        }
    }
}
