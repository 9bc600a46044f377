package com.dravilor.mobile.domain.usecase.loans

import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import kotlinx.coroutines.flow.Flow

interface LoansDbDataSource {

    suspend fun getLoans(): List<LoanDataModel>?

    suspend fun insertAllLoans(loans: List<LoanDataModel>)

    suspend fun saveLoan(loan: LoanDataModel)

    suspend fun updateLoan(loan: LoanDataModel)

    fun getAllLoans(): Flow<List<LoanDataModel>>

    /**
     * Not suspending; null for an unknown id (e.g. the calculator's schedule, id 0).
     */
    fun getLoanById(id: Long): LoanDataModel?

    fun deleteAllLoans()
}
