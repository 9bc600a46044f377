/*
 * Room DAO for banking_service_settings_table, with whole-table reads (once or as a Flow), a batch
 * insert that replaces rows on key conflict, single and batch updates by primary key, and a delete
 * of every row.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.BankingServiceSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BankingServiceSettingsDao {

    @Transaction
    @Query("SELECT * FROM banking_service_settings_table")
    fun getBankingSettings(): Flow<List<BankingServiceSettingsEntity>>

    @Transaction
    @Query("SELECT * FROM banking_service_settings_table")
    suspend fun getBankingSetting(): List<BankingServiceSettingsEntity>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBankingSettings(settings: List<BankingServiceSettingsEntity>)

    @Transaction
    @Update
    suspend fun updateBankingSetting(settings: BankingServiceSettingsEntity)

    @Transaction
    @Update
    suspend fun updateBankingSettings(settings: List<BankingServiceSettingsEntity>)

    @Transaction
    @Query("DELETE FROM banking_service_settings_table")
    fun deleteAll()
}
