/*
 * Exposes the database's loan-list flow directly, without wrapping in Result or mapping.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveAllLoansUseCaseImpl @Inject constructor(
    private val loansDbDataSource: LoansDbDataSource
) : ObserveAllLoansUseCase {
    /**
     * Emissions and completion follow the data source's flow as is, rather than one emission from
     * a flow builder.
     */
    override fun execute(param: Unit): Flow<List<LoanDataModel>> = loansDbDataSource.getAllLoans()
}
