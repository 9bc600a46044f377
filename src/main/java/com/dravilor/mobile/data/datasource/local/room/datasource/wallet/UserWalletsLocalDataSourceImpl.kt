/*
 * Adapts the injected Room wallet DAO to the domain-side UserWalletsLocalDataSource, converting
 * between UserWallet and the database entity through UserWalletsDbMapper. Writes map each domain
 * wallet to an entity before the DAO call, and reads map DAO rows back to UserWallet, either once
 * or as a Flow. The DAO is the only state this class holds.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.wallet

import com.dravilor.mobile.data.datasource.local.room.converters.UserWalletsDbMapper.toUserWalletModel
import com.dravilor.mobile.data.datasource.local.room.converters.UserWalletsDbMapper.toWalletEntity
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserWalletsLocalDataSourceImpl @Inject constructor(private val walletsDao: UserWalletsDao) :
    UserWalletsLocalDataSource {

    /**
     * An empty list reaches the DAO as an empty list; no filtering or deduplication happens here.
     */
    override suspend fun insertWallets(list: List<UserWallet>) {
        return walletsDao.insertWallets(list.map {
            it.toWalletEntity()
        })
    }

    override suspend fun deleteWallets() {
        return walletsDao.deleteWallets()
    }

    override suspend fun getWalletsList(): List<UserWallet> {
        return walletsDao.getWalletsList().map {
            it.toUserWalletModel()
        }
    }

    override fun getWalletsFlow(): Flow<List<UserWallet>> {
        // The mapping runs on collection, once for every list the DAO flow emits, so each update
        // is fully converted again.
        return walletsDao.getWalletsFlow().map {
            it.map {
                it.toUserWalletModel()
            }
        }
    }

    override suspend fun getSingleWallet(walletId: Long): UserWallet? {
        // Returned without mapping, so the DAO result must already be assignable to UserWallet.
        return walletsDao.getWalletById(walletId)
    }

}
