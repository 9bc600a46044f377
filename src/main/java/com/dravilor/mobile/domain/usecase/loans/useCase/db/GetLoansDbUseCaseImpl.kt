/*
 * Reads the cached loan list once, when the flow is collected, and emits it as a single success.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoansDbUseCaseImpl @Inject constructor(
    private val loansDbDataSource: LoansDbDataSource
) : GetLoansDbUseCase {
    override fun execute(param: Unit): Flow<Result<List<LoanDataModel>>> = flow {
        // A null from the data source becomes an empty list, so collectors never see null and no
        // failure Result is emitted here.
        loansDbDataSource.getLoans().let { it ?: emptyList() }.let {
            emit(Result.success(it))
        }
    }
}
