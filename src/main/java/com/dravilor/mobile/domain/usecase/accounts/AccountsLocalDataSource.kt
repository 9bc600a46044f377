/*
 * Contract for locally stored user accounts, read either as an observable flow or through one-shot
 * suspend calls.
 */
package com.dravilor.mobile.domain.usecase.accounts

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import kotlinx.coroutines.flow.Flow

interface AccountsLocalDataSource {

    fun getAccountsFlow(): Flow<List<UserAccount>>

    suspend fun saveAccounts(accounts: List<UserAccount>)

    suspend fun updateAccounts(account: List<UserAccount>)

    /**
     * The result is nullable, so callers must handle a missing account.
     */
    suspend fun getAccount(primary: String): UserAccount?

    suspend fun getAccountsList(): List<UserAccount>?

}
