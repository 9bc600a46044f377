/*
 * Room DAO for user_config_table, reading the stored config once or a finance view of it as a
 * Flow, and inserting or updating the row.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.FinanceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserConfigDao {

    /**
     * Room fills FinanceSettingsEntity from the matching columns of the first row; the Flow emits
     * null while the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM user_config_table")
    fun getFinanceSettings(): Flow<FinanceSettingsEntity?>

    @Transaction
    @Query("SELECT * FROM user_config_table")
    suspend fun getUserConfig(): UserConfigEntity?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUserConfig(userConfig: UserConfigEntity)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUserConfig(userConfigEntity: UserConfigEntity)
}
