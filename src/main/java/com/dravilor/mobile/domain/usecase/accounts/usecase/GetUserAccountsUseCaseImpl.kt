/*
 * Streams the user's accounts as Results from local storage and, when the parameter is true, also
 * refreshes them from the remote source. One IO coroutine forwards every local change, while
 * another flags stored accounts as loading and fetches remote data. It then either saves and emits
 * the remote accounts, or emits a failure and writes the old list back.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.UserAccountsModel
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount

import javax.inject.Inject

import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetUserAccountsUseCaseImpl @Inject constructor(
    private val accountsRemoteDataSource: AccountsRemoteDataSource,
    private val accountsLocalDataSource: AccountsLocalDataSource,
) : GetUserAccountsUseCase {

    override fun execute(param: Boolean): Flow<Result<List<UserAccount>>> = channelFlow {
        launch(Dispatchers.IO) {
            accountsLocalDataSource.getAccountsFlow().collect { send(success(it)) }
        }
        // With param false only the local stream is emitted, and no remote call is made.
        if (param.not()) return@channelFlow

        launch(Dispatchers.IO) {
            val localAccounts = accountsLocalDataSource.getAccountsList()
            //Mark the stored accounts as loading before refreshing them
            if (!localAccounts.isNullOrEmpty()) {
                // Stored accounts stay flagged loading until the remote save replaces them, or are
                // restored if the refresh does not succeed.
                accountsLocalDataSource.updateAccounts(
                    localAccounts.map { account -> account.copy(isLoading = true) }
                )
            }

            val state = accountsRemoteDataSource.getAccounts()

            // Any state other than "success" ends the refresh, but only "error" emits a failure,
            // so any other state just restores the local data.
            if (state.stateItem != "success") {
                if (state.stateItem == "error") {
                    // Code 102 yields a bare Throwable with no message, while other codes carry
                    // the error text, with the code as the cause's message.
                    if (state.codeItem == 102) {
                        send(failure(Throwable()))
                    } else {
                        send(failure(Throwable(state.errorTextItem, Throwable(state.codeItem.toString()))))
                    }
                }
                if (!localAccounts.isNullOrEmpty()) accountsLocalDataSource.updateAccounts(localAccounts)
                return@launch
            }

            // A success state that is not a UserAccountsModel is reported as a ClassCastException.
            val model = state as? UserAccountsModel ?: run {
                send(failure(ClassCastException()))
                if (!localAccounts.isNullOrEmpty()) accountsLocalDataSource.updateAccounts(localAccounts)
                return@launch
            }

            // Remote accounts are stored with the loading flag cleared, then also sent directly.
            val remoteAccounts = model.data.map { it.copy(isLoading = false) }
            accountsLocalDataSource.saveAccounts(remoteAccounts)
            send(success(remoteAccounts))
        }
    }
}
