/*
 * Keeps loans in Room through LoansDao. The DbConvertors extensions map between domain
 * LoanDataModel and DAO entities, using the injected Gson in both directions.
 */
package com.dravilor.mobile.data.datasource.remote.loans

import com.google.gson.Gson
import com.dravilor.mobile.data.datasource.local.room.converters.DbConvertors
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao
import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoansDbDataSourceImpl @Inject constructor(
    private val dao: LoansDao,
    private val gson: Gson
) : LoansDbDataSource {
    override suspend fun saveLoan(loan: LoanDataModel) {
        dao.saveLoan(with(DbConvertors) { loan.toEntity(gson) })
    }

    override suspend fun insertAllLoans(loans: List<LoanDataModel>) {
        // The mapped list goes to the DAO as an array. An empty list makes a call
        // with no entities.
        dao.insertAllLoans(loans.map {
            with(DbConvertors) { it.toEntity(gson) }
        }.toTypedArray())
    }

    override suspend fun updateLoan(loan: LoanDataModel) {
        dao.updateLoan(with(DbConvertors) { loan.toEntity(gson) })
    }

    /**
     * A null from the DAO stays null; otherwise the list is converted item by item.
     */
    override suspend fun getLoans(): List<LoanDataModel>? {
        return dao.getLoans()?.map { with(DbConvertors) { it.toDomain(gson) } }
    }

    /**
     * This is not a suspend function, so the DAO lookup runs on the calling thread; a null from
     * the DAO is passed through as null.
     */
    override fun getLoanById(id: Long): LoanDataModel? {
        return dao.getLoanById(id)?.let { with(DbConvertors) { it.toDomain(gson) } }
    }

    /**
     * Each emitted list is converted, and a null list becomes empty. The !! throws if the DAO
     * returns a null Flow.
     */
    override fun getAllLoans(): Flow<List<LoanDataModel>> {
        return dao.getAllLoans()?.map { list -> list?.map { with(DbConvertors) { it.toDomain(gson) } } ?: emptyList() }!!
    }

    /**
     * This is not a suspend function, so the delete runs on the calling thread.
     */
    override fun deleteAllLoans() {
        return dao.deleteAllLoans()
    }
}
