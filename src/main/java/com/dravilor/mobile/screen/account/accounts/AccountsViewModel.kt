/*
 * Gives AccountsFragment account lookups and a category-driven transfer flow, sending results
 * through an EventQueue. On creation it collects GetUserAccountsUseCase with true and reacts only
 * to failures, which it posts as HandleErrorEvent. getAccount reads the local data source by the
 * primary id turned into a string. getCategories sends ShowLoader events around the category
 * fetch, then posts either OpenPmoScreen or HandleError.
 */
package com.dravilor.mobile.screen.account.accounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCase
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.account.model.AccountsEvents
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountsViewModel @Inject constructor(
	private val accountsLocalDataSource: AccountsLocalDataSource,
	private val getUserAccountsUseCase: GetUserAccountsUseCase,
	private val getCategoryUseCase: GetCategoriesUseCase,
) : ViewModel() {

	init {
		viewModelScope.launch {
			getUserAccountsUseCase(true).collect { result ->
				result.onFailure { offerEvent(AccountsEvents.HandleErrorEvent(it)) }
			}
		}
	}

	/**
	 * For example, 42L is looked up as "42", and the fragment's fallback of 0 is looked up as "0".
	 */
	suspend fun getAccount(primary: Long) =
		accountsLocalDataSource.getAccount(primary.toString())

	val eventsQueue = EventQueue()
		internal fun offerEvent(event: Event) = eventsQueue.offerEvent(viewModelScope, event)

	fun getCategories() {
		viewModelScope.launch {
			// Both the success and the failure path send ShowLoader(false) to hide the loader
			// here.
			eventsQueue.offerEvent(this, AccountsEvents.ShowLoader(true))
			getCategoryUseCase(Unit).collect { result ->
				result.onSuccess { list ->
					eventsQueue.offerEvent(this, AccountsEvents.ShowLoader(false))
					// Takes the second category (index 1) and its first item whose transferType is
					// "pmo". The result is "" if there are fewer than two categories, no items, or
					// no match.
					val pmoId = list.getOrNull(1)?.items?.firstOrNull { it.transferType == "pmo" }?.id ?: ""
					eventsQueue.offerEvent(this, AccountsEvents.OpenPmoScreen(pmoId))
				}.onFailure {
					eventsQueue.offerEvent(this, AccountsEvents.ShowLoader(false))
					eventsQueue.offerEvent(this, AccountsEvents.HandleError(it))
				}
			}
		}
	}
}
