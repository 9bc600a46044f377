/*
 * Room DAO for loans_table: reads return loans ordered by id, as a Flow, a one-shot list or a
 * single row by id, and writes insert with replace, update by primary key, or clear the table.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LoansDao {

    @Query("SELECT * FROM loans_table ORDER BY id")
    fun getAllLoans(): Flow<List<LoanDataEntity>>

    @Transaction
    @Query("SELECT * FROM loans_table ORDER BY id")
    suspend fun getLoans(): List<LoanDataEntity>

    /**
     * Blocking call that must run off the main thread. Null when no loan has the id.
     */
    @Transaction
    @Query("SELECT * FROM loans_table WHERE id = :id")
    fun getLoanById(id: Long): LoanDataEntity?

    @Transaction
    @Query("DELETE FROM loans_table")
    fun deleteAllLoans()

    /**
     * REPLACE removes any stored row with the same primary key before inserting, so saving a
     * fetched array again overwrites those loans rather than failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllLoans(loans: Array<LoanDataEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLoan(loan: LoanDataEntity)

    @Transaction
    @Update
    suspend fun updateLoan(loan: LoanDataEntity)
}
