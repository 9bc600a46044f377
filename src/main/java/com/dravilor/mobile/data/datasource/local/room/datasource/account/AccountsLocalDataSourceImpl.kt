/*
 * Room-backed store for user accounts that sits between the domain layer and AccountDataDao.
 * Writes turn domain accounts into entities with DbConvertors, and reads turn entities back with
 * UserAccountsDbMapper. Reads keep the DAO's currency-descending order.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.account

import com.dravilor.mobile.data.datasource.local.room.converters.DbConvertors
import com.dravilor.mobile.data.datasource.local.room.converters.UserAccountsDbMapper
import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AccountsLocalDataSourceImpl @Inject constructor(
    private val accountDataDao: AccountDataDao
) : AccountsLocalDataSource {

    /**
     * Save and update both go through upsert and so behave the same: unknown keys are inserted and
     * stored ones overwritten.
     */
    override suspend fun saveAccounts(accounts: List<UserAccount>) {
        accountDataDao.upsertAccounts(accounts.map { with(DbConvertors) { it.toEntity() } })
    }

    override suspend fun updateAccounts(account: List<UserAccount>) {
        accountDataDao.upsertAccounts(account.map { with(DbConvertors) { it.toEntity() } })
    }

    override suspend fun getAccount(primary: String): UserAccount? {
        // A missing key returns null here before any mapping is attempted.
        val entity = accountDataDao.getAccount(primary) ?: return null
        return with(UserAccountsDbMapper) { entity.toDomain() }
    }

    override suspend fun getAccountsList(): List<UserAccount> {
        return accountDataDao.getAccountsList().map { with(UserAccountsDbMapper) { it.toDomain() } }
    }

    override fun getAccountsFlow(): Flow<List<UserAccount>> {
        // Each table emission is mapped as a whole list, so subscribers receive a fresh domain
        // list on every change.
        return accountDataDao.getAccountsFlow().map { entities ->
            entities.map { entity -> with(UserAccountsDbMapper) { entity.toDomain() } }
        }
    }
}
