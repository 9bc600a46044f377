/*
 * Room DAO for main_screen_widgets_table: reads all widget configs once or as a Flow that emits
 * again on change, stores a list while replacing rows with clashing keys, and updates one or many
 * rows by primary key.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.MainScreenWidgetConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MainScreenWidgetDao {

    @Transaction
    @Query("SELECT * FROM main_screen_widgets_table")
    fun observeMainScreenWidgetSettings(): Flow<List<MainScreenWidgetConfigEntity>>

    @Transaction
    @Query("SELECT * FROM main_screen_widgets_table")
    suspend fun getMainScreenWidgetSettings(): List<MainScreenWidgetConfigEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMainScreenWidgetSettings(settings: List<MainScreenWidgetConfigEntity>)

    @Transaction
    @Update
    suspend fun updateMainScreenWidgetSettings(settings: MainScreenWidgetConfigEntity)

    /**
     * Overload of the single-row update above, told apart by parameter type; rows whose key is not
     * stored are left unchanged.
     */
    @Transaction
    @Update
    suspend fun updateMainScreenWidgetSettings(settings: List<MainScreenWidgetConfigEntity>)
}
