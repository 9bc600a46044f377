/*
 * Room DAO for user_wallet_table: clears all wallets, reads them once or as a Flow, updates one,
 * upserts a list and looks one up by id.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.dravilor.mobile.data.datasource.local.room.entities.wallet.UserWalletEntity
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import kotlinx.coroutines.flow.Flow

@Dao
interface UserWalletsDao {

    @Query("DELETE FROM user_wallet_table")
    suspend fun deleteWallets()

    @Query("SELECT * FROM user_wallet_table ORDER BY mutedNotifications ASC = 0, id ASC;")
    fun getWalletsFlow(): Flow<List<UserWalletEntity>>

    @Query("SELECT * FROM user_wallet_table ORDER BY mutedNotifications ASC = 0, id ASC;")
    suspend fun getWalletsList(): List<UserWalletEntity>

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateSingleWallet(wallet: UserWalletEntity)

    /**
     * Upsert inserts wallets with new ids and updates those already stored, so the list may mix
     * both kinds.
     */
    @Upsert
    suspend fun insertWallets(list: List<UserWalletEntity>)

    /**
     * Rows are mapped straight into the domain UserWallet, not UserWalletEntity; the result is
     * null when no wallet has the id.
     */
    @Query("SELECT * FROM user_wallet_table WHERE id == :walletId")
    suspend fun getWalletById(walletId: Long): UserWallet?

}
