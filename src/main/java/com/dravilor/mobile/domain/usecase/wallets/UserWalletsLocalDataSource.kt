/*
 * Declares local wallet storage: a nullable lookup by id, a one-shot list, an observable list
 * flow, bulk insert and delete-all.
 */
package com.dravilor.mobile.domain.usecase.wallets

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import kotlinx.coroutines.flow.Flow

interface UserWalletsLocalDataSource {

    suspend fun getSingleWallet(walletId: Long): UserWallet?

    suspend fun getWalletsList(): List<UserWallet>

    fun getWalletsFlow(): Flow<List<UserWallet>>

    suspend fun insertWallets(wallets: List<UserWallet>)

    suspend fun deleteWallets()
}
