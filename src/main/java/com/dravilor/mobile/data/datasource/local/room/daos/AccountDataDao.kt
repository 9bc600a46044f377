/*
 * Room DAO over user_accounts_table: both list reads return every account ordered by currency
 * descending, one once and one as a Flow that emits again when the table changes, beside a batch
 * upsert and a lookup by primaryKey.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.dravilor.mobile.data.datasource.local.room.entities.account.UserAccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDataDao {

    @Query("SELECT * FROM user_accounts_table ORDER BY currency DESC")
    suspend fun getAccountsList(): List<UserAccountEntity>

    @Query("SELECT * FROM user_accounts_table ORDER BY currency DESC")
    fun getAccountsFlow(): Flow<List<UserAccountEntity>>

    @Upsert
    suspend fun upsertAccounts(account: List<UserAccountEntity>)

    @Query("SELECT * FROM user_accounts_table WHERE primaryKey = :primary LIMIT 1")
    suspend fun getAccount(primary: String): UserAccountEntity?
}
