/*
 * Merges four local streams (finance settings, cards, accounts and wallets) into one stream of
 * home balance and currency. Each source is collected in its own child coroutine, which stores its
 * latest value in a shared variable and then recomputes. Every recomputation passes the full
 * cached snapshot to the balance manager, converts the total with tiyinToSum(true), and sends it.
 * Until a source first emits, its cached value is the default set here, so early results may cover
 * only part of the data.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.extension.tiyinToSum
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.BalanceAndCurrencyModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class GetHomeBalanceAndCurrencyUseCaseImpl @Inject constructor(
	private val cardsLocalDataSource: UserCardsLocalDataSource,
	private val accountsLocalDataSource: AccountsLocalDataSource,
	private val walletsLocalDataSource: UserWalletsLocalDataSource,
	private val userConfigLocalDataSource: UserConfigLocalDataSource,
	private val homeBalanceManager: HomeBalanceManager
) : GetHomeBalanceAndCurrencyUseCase {

	// Recomputes and emits the home balance whenever settings, cards, accounts or wallets change.
	override fun execute(param: Unit): Flow<BalanceAndCurrencyModel> = channelFlow {
		// These defaults stand in until a source emits. For example, if cards arrive before
		// settings, the first result uses this placeholder settings object.
		var lastFinanceSettings = FinanceSettingsDomain("", emptyList())
		var lastUserCardsList: List<UserCard> = emptyList()
		var lastUserAccountsList: List<UserAccount> = emptyList()
		var lastUserWalletsList: List<UserWallet> = emptyList()

		// The values are read when the call runs, so every result uses the newest value seen from
		// each of the four sources.
		suspend fun updateBalanceAndCurrency() {
			val totalBalance = homeBalanceManager.calculateHomeBalance(
				currency = lastFinanceSettings.currency,
				selectedSources = lastFinanceSettings.sourcesIds,
				cards = lastUserCardsList,
				wallets = lastUserWalletsList,
				accounts = lastUserAccountsList,
			)
			// This suspends while the channel buffer is full, which makes the collecting source
			// wait for the downstream collector.
			this@channelFlow.send(
				BalanceAndCurrencyModel(
					balance = totalBalance.tiyinToSum(true),
					currency = lastFinanceSettings.currency
				)
			)
		}

		// The four launches are children of the channelFlow scope. Cancelling the collector
		// cancels all of them, and the flow completes only after each one has finished.
		launch {
			userConfigLocalDataSource.getFinanceSettings().collect {
				// Null settings are skipped. The previous settings stay cached and nothing is
				// emitted.
				if (it != null) {
					lastFinanceSettings = it
					updateBalanceAndCurrency()
				}
			}
		}
		launch {
			// Every UserCardVendor value is requested, so cards of all vendors feed the total.
			cardsLocalDataSource.getCardsFlow(
				UserCardVendor.values().toList(),
				emptyList()
			)
				.collect {
					lastUserCardsList = it
					updateBalanceAndCurrency()
				}
		}
		launch {
			accountsLocalDataSource.getAccountsFlow()
				.collect {
					lastUserAccountsList = it
					updateBalanceAndCurrency()
				}
		}

		launch {
			walletsLocalDataSource.getWalletsFlow()
				.collect {
					lastUserWalletsList = it
					updateBalanceAndCurrency()
				}
		}
	}
}
