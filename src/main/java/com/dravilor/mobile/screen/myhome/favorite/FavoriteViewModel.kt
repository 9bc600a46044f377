/*
 * Drives a favorites screen: it loads favorite accounts page by page, tracks which ones are
 * selected, and sends that selection to add accounts to a home. getFavorites runs once from init
 * and fetches the next page on each later call, with page, canPaginate and listState deciding
 * whether it may run. Each selection is kept both in selectedAccountsId and in each item's
 * isSelected flag, and checkState derives isEnabled and isSelectedAll from them. addAccount
 * reports success through a one-shot event in myViewState, which the UI clears with
 * setShowMessageConsumed.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageParam
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams
import com.dravilor.mobile.screen.myhome.favorite.utility.favoriteToMyHomeParam
import com.dravilor.mobile.screen.myhome.favorite.utility.viewState.FavoritesViewState
import com.dravilor.mobile.util.ResUtil
import com.aldavik.analytics.AnalyticsManager
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val FIRST_PAGE = 0

class FavoriteViewModel @Inject constructor(
	private val addAccountFromFavoriteUseCase: AddAccountFromFavoriteUseCase,
	private val getFavoritesUseCase: GetFavoriteByPageUseCase,
	private val resUtil: ResUtil,
	analyticsManager: AnalyticsManager
) : BaseComposeViewModel(analyticsManager) {
	
	/**
	 * Stays null until the first page arrives, so null means nothing has loaded yet, while an
	 * empty list means a load returned no items.
	 */
	private val _favoritesList = MutableStateFlow<List<AccountPaymentItemParams>?>(null)
	val favoritesList: StateFlow<List<AccountPaymentItemParams>?> = _favoritesList
	
	private var page by mutableIntStateOf(FIRST_PAGE)
	var canPaginate by mutableStateOf(false)
	var listState by mutableStateOf(ListState.IDLE)
	
	private val _myViewState = MutableStateFlow(FavoritesViewState())
	val myViewState = _myViewState.asStateFlow()
	
	private val _isEnabled = MutableStateFlow(false)
	val isEnabled: StateFlow<Boolean> = _isEnabled
	
	private val _isSelectedAll = MutableStateFlow(false)
	val isSelectedAll: StateFlow<Boolean> = _isSelectedAll
	/**
	 * Ids are kept as strings here and converted to Long only when addAccount sends them.
	 */
	private val selectedAccountsId = mutableListOf<String>()
	
	init {
		getFavorites()
	}
	
	fun getFavorites() {
		viewModelScope.launch {
			// Page 0 always loads, whatever the state, so a failed first load can be retried.
			// Later pages need hasNext from the previous result and no load in progress.
			if (page == FIRST_PAGE || (page != FIRST_PAGE && canPaginate && listState == ListState.IDLE)) {
				listState = if (page == FIRST_PAGE) ListState.LOADING else ListState.PAGINATING
				getFavoritesUseCase(
					GetFavoriteByPageParam(
						true,
						page = page,
						isAutoPay = false
					)
				).collect { result ->
					when {
						result.isSuccess -> {
							val model = result.getOrThrow()
							canPaginate = model.paginationModel.hasNext
							if (page == FIRST_PAGE) {
								_favoritesList.value = listOf()
								_favoritesList.value = model.data.map { favoriteToMyHomeParam(it,resUtil) }
							} else {
								// New items are appended after the current ones, and the list
								// grows, so checkState must recompute isSelectedAll.
								_favoritesList.value = _favoritesList.value?.plus(model.data.map { favoriteToMyHomeParam(it,resUtil) })
								checkState()
							}
							listState = ListState.IDLE
							// The page advances after every successful load, so the next call
							// after the last page is blocked by canPaginate.
							page++
						}
					}
					when {
						// A failure on page 0 leaves page at 0, so the next call retries it. A
						// failure on a later page sets PAGINATION_EXHAUST, which is not IDLE, so
						// no further page is requested.
						result.isFailure -> listState = if (page == FIRST_PAGE) ListState.ERROR else ListState.PAGINATION_EXHAUST
					}
				}
			}
		}
	}
	
	fun addAccount(homeId: Long) {
		showLoading(true)
		viewModelScope.launch {
			addAccountFromFavoriteUseCase(
				AddAccountFromFavoriteUseCaseParam(
					homeId = homeId,
					ids = selectedAccountsId.map {
						// An id that does not parse as a Long is sent as orDefault()'s fallback
						// value instead of being dropped.
						it.toLongOrNull().orDefault()
					}
				)
			).collect { result ->
				when {
					result.isSuccess -> {
						_myViewState.update {
							it.copy(processSuccessEvent = triggered)
						}
					}
				}
				result.exceptionOrNull()?.let {
					showLoading(false)
					showError(it)
				}
			}
		}
	}
	
	fun selectAll(isSelect: Boolean) {
		// Deselecting clears every id. Selecting adds only ids that are missing, so this path
		// never adds an id twice.
		if (!isSelect) selectedAccountsId.clear()
		_favoritesList.value = _favoritesList.value?.map {
			if (isSelect && !selectedAccountsId.contains(it.id)) selectedAccountsId.add(it.id)
			it.copy(isSelected = isSelect)
		}
		checkState()
	}
	
	fun setShowMessageConsumed() {
		_myViewState.update {
			it.copy(processSuccessEvent = consumed)
		}
	}
	
	fun addAccountId(id: String, added: Boolean) {
		if (added) selectedAccountsId.add(id) else selectedAccountsId.remove(id)
		_favoritesList.value = _favoritesList.value?.map {
			if (it.id == id) it.copy(isSelected = added) else it
		}
		checkState()
	}
	
	
	private fun checkState() {
		_isEnabled.value = selectedAccountsId.isNotEmpty()
		// Compares counts rather than ids. For example, 5 items and 5 selected ids gives true,
		// while 5 selected ids after a second page grows the list to 10 gives false.
		_isSelectedAll.value =
			_favoritesList.value.let { it != null && it.size == selectedAccountsId.size }
	}
}
