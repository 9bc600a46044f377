/*
 * Loads the user's cards and wallets, turns them into display parameters for the large card list
 * and the mini card list, and exposes those lists together with refresh, scroll and navigation
 * signals to the card screens. On creation and on refreshCards, getUserSources collects the cards
 * flow, the wallets flow and the balance-hidden setting. Each success, and each change of the
 * setting, goes through fillSourcesList, which rebuilds both lists from the two stored snapshots
 * under a mutex. Successful card loads also start an image check whose callback fires
 * refreshListState. Lookups such as getUserCard and getFavouriteCard read the latest snapshots
 * synchronously, so they return null until a load succeeds.
 */
package com.dravilor.mobile.screen.mvvm.cards.base

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardTabs
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardDisplayMode
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToIpakCardParams
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.screen.mvvm.cards.pageradapter.CardsPageItem
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.AllFragment
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.UzcardFragment
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.VisaFragment
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.WalletFragment
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CardsMainViewModel @Inject constructor(
    private val getUserCardsUseCase: GetUserCardsUseCase,
    private val getUserWalletsUseCase: GetUserWalletsUseCase,
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase,
    private val textUtil: TextUtil,
    private val dateTimeUtil: DateTimeUtil,
    private val resUtil: ResUtil,
    private val cardsHelper: CardsHelperApi,
    private val filesUtil: FileUtil,
    private val localDataSource: LocalDataSource,
) : BaseComposeViewModel() {

    /**
     * Latest successful snapshots from the use cases. fillSourcesList always combines both, cards
     * before wallets, so an update from one source re-renders with the other source's last value.
     */
    private val _userCardsList = MutableStateFlow<List<UserCard>>(emptyList())
    private val _userWalletsList = MutableStateFlow<List<UserWallet>>(emptyList())
    val eventsQueue = EventQueue()

    /**
     * Starts with four Loading placeholders, and its size is the baseline for the scroll check in
     * fillSourcesList. Being a StateFlow, a list equal to the current one is not delivered again,
     * even though it is exposed as a SharedFlow.
     */
    private val _allSourcesList =
        MutableStateFlow<List<UserCardState<IpakCardParams>>>(List(4) { UserCardState.Loading() })
    val allSourcesList = _allSourcesList.asSharedFlow()

    /**
     * Ten placeholders before the first load; no scroll signal depends on this list.
     */
    private val _sourceListForMiniCards =
        MutableStateFlow<List<UserCardState<IpakMiniCardParams>>>(List(10) { UserCardState.Loading() })
    val sourceListForMiniCards = _sourceListForMiniCards.asSharedFlow()

    private val _cardsDisplayMode = MutableStateFlow(CardDisplayMode.EXTENDED)

    /**
     * fillSourcesList is called from the cards, wallets and balance coroutines at once. The lock
     * keeps each rebuild whole, so the size comparison and both emitted lists come from the same
     * run.
     */
    private val fillSourcesMutex = Mutex()

    private val _toolbarFirstButtonClicked = MutableStateFlow(false)
    val toolbarFirstButtonClicked = _toolbarFirstButtonClicked.asStateFlow()

    /**
     * No replay and no buffer, so only collectors subscribed at that moment see an emission; with
     * none, it is dropped.
     */
    private val _refreshListState = MutableSharedFlow<Boolean>()
    val refreshListState = _refreshListState.asSharedFlow()
    /**
     * Keeps its last value, so the "All" tab, which shows the list only once both this and the list have emitted,
     * still shows it when it starts collecting after the sources have loaded.
     */
    private val _scrollToTopState = MutableSharedFlow<Boolean>(replay = 1)
    val scrollToTopState = _scrollToTopState.asSharedFlow()

    init {
        getUserSources()
    }

    private fun getUserSources() {
        // Cancels every coroutine in viewModelScope, not just earlier loaders: pending refreshes,
        // image downloads, single-card refreshes and tab lookups stop too. Without it, each
        // refresh would add another set of collectors that all rebuild the lists.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                getUserCardsUseCase(
                    GetUserCardsUseCaseParams(
                        includeAtto = true,
                        requestBalance = true
                    )
                ).collect { result ->
                    result.onSuccess {
                        _userCardsList.value = it
                        fillSourcesList()
                        // Runs after the rebuild, so cards appear before their images are checked.
                        checkCardImagesAndDownload(it)
                    }
                }
            }

            // Cards and wallets load in separate children, so a slow source does not hold back the
            // other.
            launch {
                getUserWalletsUseCase(Unit).collect { result ->
                    result.onSuccess {
                        _userWalletsList.value = it
                        fillSourcesList()
                    }
                }

                // Runs in the same coroutine as the wallets collect, so it starts only after the
                // wallets flow completes; each value then rebuilds both lists with the new
                // masking.
                localDataSource.isUserBalanceHide().collect {
                    fillSourcesList()
                }
            }
        }
    }


    fun refreshCards() {
        getUserSources()
    }

    /**
     * The collected result is discarded: this method does not write _userCardsList or call
     * fillSourcesList. It is also cancelled by the next getUserSources.
     */
    fun refreshSingleCard(cardId: Long) {
        viewModelScope.launch {
            getUserCardsUseCase(
                GetUserCardsUseCaseParams(
                    ids = listOf(
                        cardId
                    )
                )
            ).collect()
        }
    }

    private suspend fun fillSourcesList() = fillSourcesMutex.withLock {
        // Reads only the first value; an empty flow gives null, which becomes false, so balances
        // are shown.
        val isBalanceHide = localDataSource.isUserBalanceHide().firstOrNull().orFalse()
        val newList =
            (_userCardsList.value.map {
                UserCardState.Loaded(
                    it.mapToIpakCardParams(
                        cardsHelper,
                        textUtil,
                        dateTimeUtil,
                        isBalanceHide
                    )
                )
            } + _userWalletsList.value.map {
                UserCardState.Loaded(
                    it.mapToIpakCardParams(
                        textUtil,
                        resUtil,
                        isBalanceHide
                    )
                )
            })
        // E.g. the first load with 5 sources compares against the 4 placeholders, giving true;
        // with 3 it gives false. A later rebuild with the same count, or fewer items, also gives
        // false.
        val isNewItemAdded = newList.size > _allSourcesList.value.size
        _allSourcesList.emit(newList)

        if (isNewItemAdded) {
            _scrollToTopState.emit(true)
        } else {
            _scrollToTopState.emit(false)
        }

        // Same order as the large list, cards then wallets, so positions match between the two.
        val newMiniCardsList =
            (_userCardsList.value.map {
                UserCardState.Loaded(
                    it.mapToMiniCardParams(
                        cardsHelper,
                        textUtil,
                        isBalanceHide
                    )
                )
            } + _userWalletsList.value.map {
                UserCardState.Loaded(
                    it.mapToMiniCardParams(
                        textUtil,
                        resUtil,
                        isBalanceHide
                    )
                )
            })
        _sourceListForMiniCards.emit(newMiniCardsList)
    }

    /**
     * Searches the snapshot only; null before the first load or when the id is absent.
     */
    fun getUserCard(cardId: Long) = _userCardsList.value.find { it.id == cardId }

    fun getTabByCardId(
        cardId: Long,
        showLocalCards: Boolean = false,
        showVisaCards: Boolean = false,
        showWallets: Boolean = false
    ) {
        viewModelScope.launch {
            val source = findSourceFromDBUseCase(cardId)
            // Branch order matters: a USD card with showLocalCards set goes to LOCAL_CARDS. A card
            // of another currency, a non-card source or null navigates only when showWallets is
            // set; otherwise no event is sent.
            when {
                source is UserCard && (source.currency == UserCardCurrency.UZS || showLocalCards) -> offerEvent(
                    CardsEvent.NavigateToTabEvent(CardTabs.LOCAL_CARDS)
                )
                source is UserCard && (source.currency == UserCardCurrency.USD || showVisaCards) -> offerEvent(
                    CardsEvent.NavigateToTabEvent(CardTabs.FOREIGN_CARDS)
                )
                showWallets -> offerEvent(CardsEvent.NavigateToTabEvent(CardTabs.WALLETS))
            }
        }
    }

    private fun offerEvent(e: Event) {
        eventsQueue.offerEvent(viewModelScope, e)
    }

    fun getUserWallet(walletId: Long): UserWallet? {
        return _userWalletsList.value.find { it.id == walletId }
    }

    /**
     * Launched so non-suspending callers such as the download callback and setCardsDisplayMode can
     * emit.
     */
    private fun refReshList() {
        viewModelScope.launch {
            _refreshListState.emit(true)
        }
    }

    private fun checkCardImagesAndDownload(list: List<UserCard>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback only signals collectors to redraw; the lists themselves are not
            // rebuilt.
            filesUtil.checkAndDownload(list = list) {
                refReshList()
            }
        }
    }

    fun setToolbarFirstButtonClicked(value: Boolean) {
        _toolbarFirstButtonClicked.value = value
    }

    fun setCardsDisplayMode(mode: CardDisplayMode) {
        _cardsDisplayMode.value = mode
        // The lists are not rebuilt; collectors redraw the current items in the new mode.
        refReshList()
    }

    /**
     * A plain snapshot, not observable; readers see changes only when they read it again.
     */
    val cardsDisplayMode get() = _cardsDisplayMode.value

    /**
     * First card flagged as main, or null when none is.
     */
    fun getFavouriteCard() = _userCardsList.value.find { it.isMain }

    /**
     * Four pages in fixed order; only the national and foreign pages receive cardId. Each lambda
     * builds its fragment only when called.
     */
    fun getCardTabsList(cardId: Long?) = listOf(
        CardsPageItem(
            R.string.all
        ) { AllFragment.newInstance() },
        CardsPageItem(
            R.string.national_currency_type_cards
        ) { UzcardFragment.newInstance(cardId) },
        CardsPageItem(
            R.string.foreign_currency_type_cards
        ) { VisaFragment.newInstance(cardId) },
        CardsPageItem(
            R.string.wallet_and_others
        ) { WalletFragment.newInstance() }
    )
}
