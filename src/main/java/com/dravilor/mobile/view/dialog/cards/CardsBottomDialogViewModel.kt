/*
 * Builds the list of payment sources (cards, wallets and accounts) for a bottom-sheet picker and
 * tracks which source is selected. getCards restarts loading, starts one collector per requested
 * source kind, filters each result and stores it in its own private list. Every collector then
 * calls fillSourcesList, which merges the three lists into loadedSourceState and resolves a
 * pending preselected id. A caller can set that pending id with setSelectedCardId before results
 * arrive, or set the selection directly with setSelectedCard.
 */
package com.dravilor.mobile.view.dialog.cards

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.adapter.getData
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

class CardsBottomDialogViewModel @Inject constructor(
    private val getUserCardsUseCase: GetUserCardsUseCase,
    private val getUserWalletsUseCase: GetUserWalletsUseCase,
    private val getUserAccountsUseCase: GetUserAccountsUseCase,
    private val cardsHelper: CardsHelperApi,
    private val textUtil: TextUtil,
    private val resUtil: ResUtil
) : BaseComposeViewModel() {
    /**
     * Starts with two Loading placeholders so the picker has rows to show before the first result;
     * fillSourcesList replaces them with Loaded items.
     */
    private val _loadedSourceState: MutableStateFlow<List<UserCardState<IpakMiniCardParams>>> = MutableStateFlow((0 until 2).map { UserCardState.Loading() })
    val loadedSourceState = _loadedSourceState.asStateFlow()

    private val _selectedSourceState: MutableStateFlow<IpakMiniCardParams?> = MutableStateFlow(null)
    val selectedSourceState = _selectedSourceState.asStateFlow()

    private val _loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Exposed as a SharedFlow, but it is backed by a StateFlow, so new collectors still receive
     * the current value first.
     */
    val loadingState = _loadingState.asSharedFlow()

    /**
     * Pending id to preselect once a source with that id is loaded; fillSourcesList clears it
     * after a match, and while it is set the main-card default is skipped.
     */
    private var initialSelectedSourceId: Long? = null
    /**
     * Each list is replaced as a whole by its collector and read only inside fillSourcesList, so a
     * reload of one source kind leaves the other two lists as they are.
     */
    private val userCardsListState = MutableStateFlow(listOf<UserCard>())
    private val userWalletsListState = MutableStateFlow(listOf<UserWallet>())
    private val userAccountsListState = MutableStateFlow(listOf<UserAccount>())

    fun getCards(
        filterValidity: Boolean, // valid kartlarga filter qo'yish kerak bo'ladigan joylarda ishlatiladi
        filterExpire: Boolean,
        cardTypes: List<UserCardVendor>,
        wallets: List<String>,
        accounts: List<String>,
        sourceIdsToHide: List<Long>,
        isShowOverdue: Boolean = false,
    ) {
        // Cancels every child coroutine of viewModelScope, including collectors from an earlier
        // getCards call, so an old load cannot overwrite the new lists.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch(Dispatchers.IO) {
            // The three lists are cleared here, but loadedSourceState keeps its old items until
            // the first collector calls fillSourcesList.
            _loadingState.value = true
            userCardsListState.value = listOf()
            userWalletsListState.value = listOf()
            userAccountsListState.value = listOf()

            // A source kind is fetched only when its filter list is non-empty, so an empty
            // cardTypes, wallets or accounts list leaves that kind out of the result.
            if (cardTypes.isNotEmpty())
                launch {
                    getUserCardsUseCase(GetUserCardsUseCaseParams(cardTypes))
                        .collect { result ->
                            _loadingState.value = false
                            result.onSuccess { cardList ->

                                if (_selectedSourceState.value == null && initialSelectedSourceId == null) cardList.find {
                                    it.isMain && it.state == UserCardStatus.VALID
                                }?.let { selected ->
                                    _selectedSourceState.value =
                                        selected.mapToMiniCardParams(
                                            cardsHelper = cardsHelper,
                                            textUtil = textUtil,
                                        )
                                }

                                // With isShowOverdue, only VALID and OVERDUE cards are kept and
                                // filterValidity is ignored; otherwise filterValidity keeps only
                                // VALID cards. For example, with both flags true an OVERDUE card
                                // stays and an EXPIRED card is dropped.
                                val tempFilteredList = cardList.filterNot { userCard ->
                                             if (isShowOverdue) userCard.state != UserCardStatus.VALID && userCard.state != UserCardStatus.OVERDUE
                                                    else if (filterValidity) userCard.state != UserCardStatus.VALID
                                                            else false
                                                }
                                    .filter { if (filterExpire) it.state != UserCardStatus.EXPIRED else true }
                                    .filter { !sourceIdsToHide.any { id -> it.id == id } }

                                userCardsListState.value = tempFilteredList

                                fillSourcesList()
                            }

                            // Errors do not clear the list, so data from an earlier successful
                            // emission stays visible.
                            result.exceptionOrNull()?.let { showError(it) }
                        }
                }

            if (wallets.isNotEmpty())
                launch {
                    getUserWalletsUseCase(Unit).collect { result ->
                        _loadingState.value = false
                        result.onSuccess { users ->
                            userWalletsListState.value =
                                users
                                    .filter { wallets.contains(it.currency) }
                                    .filter { !sourceIdsToHide.any { id -> it.id == id } }
                            fillSourcesList()
                        }
                        result.exceptionOrNull()?.let { showError(it) }
                    }
                }

            if (accounts.isNotEmpty())
                launch {
                    getUserAccountsUseCase(true).collect { result ->
                        _loadingState.value = false
                        result.onSuccess { users ->
                            userAccountsListState.value =
                                users
                                    .filter { accounts.contains(it.currency) }
                                    .filter { !sourceIdsToHide.any { id -> it.id.toLongOrDefault(0L) == id } }
                            fillSourcesList()
                        }
                        result.exceptionOrNull()?.let { showError(it) }
                    }
                }
        }
    }

    /**
     * Synchronized because up to three collectors on Dispatchers.IO can call this at the same
     * time; without it, a read of the lists and a write of the result could interleave.
     */
    @Synchronized
    private fun fillSourcesList() {
        // Order in the merged list is always cards, then wallets, then accounts, no matter which
        // collector finished first.
        val sourcesAll = mutableListOf<IpakMiniCardParams>()
            .apply {
                addAll(
                    userCardsListState.value.map {
                        it.mapToMiniCardParams(
                            cardsHelper = cardsHelper,
                            textUtil = textUtil,
                        )
                    }
                )
                addAll(
                    userWalletsListState.value.map {
                        it.mapToMiniCardParams(
                            textUtil = textUtil,
                            resUtil = resUtil,
                        )
                    }
                )

                addAll(userAccountsListState.value.map {
                    it.mapToMiniCardParams(
                        textUtil = textUtil,
                    )
                })
            }

        _loadedSourceState.value =
            sourcesAll.map { UserCardState.Loaded(it) }
        // A pending id with no match stays set, so it is tried again on each later merge until a
        // source with that id appears.
        if (initialSelectedSourceId != null) {
            val sel = sourcesAll.find { it.id == initialSelectedSourceId }
            if (sel != null) {
                _selectedSourceState.value = sel
                initialSelectedSourceId = null
            }
        }
    }

    /**
     * Searches only the loaded list, so it returns null before results arrive and for an id that
     * was filtered out or hidden.
     */
    fun getParamsById(itemId: Long): IpakMiniCardParams? {
        return _loadedSourceState.value.find {
            it.getData()?.id == itemId
        }?.getData()
    }

    fun setSelectedCard(selectedCard: IpakMiniCardParams) {
        _selectedSourceState.value = selectedCard
    }

    /**
     * An id of 0 is ignored and leaves any earlier pending id in place; null clears the pending
     * id, which lets the main-card default apply again.
     */
    fun setSelectedCardId(id: Long?) {
        if (id != null && id == 0L) return
        initialSelectedSourceId = id
    }

    /**
     * Cancels the collectors when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.coroutineContext.cancelChildren()
    }
}
