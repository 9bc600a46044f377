/*
 * Drives a home screen made of widgets: it keeps an ordered list of per-widget states, publishes
 * it through a state flow, and fills each entry by launching use-case flows in viewModelScope. A
 * load usually first swaps the matching entry to a loading state through changeState, then hands
 * each emission to a collector object built around this view model. getConfigs resets the screen
 * by cancelling every running child coroutine, then restarts the theme and local-storage observers
 * before fetching configs, while loadByType starts the loader for one widget type string. Clicks
 * become analytics calls and one-off events on eventsQueue, and balance hiding is a stored flag
 * that accounts and cards combine with their results.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCase
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCase
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCase
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCase
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCase
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCase
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCase
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryParams
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCase
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCase
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCase
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.accountState.AccountsDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bankingState.BankingStateDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bannerState.BannerWidgetUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.cartsState.CardsWidgetUiModel
import com.dravilor.mobile.screen.homewidgets.homeNew.state.favoruteState.FavoriteUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.historyState.HistoryDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.myHomeState.MyHomeDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.theme.AppThemeState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.utilityState.UtilityUiState
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * All collaborators come in through constructor injection and are internal, so collector classes
 * in this module can reach them through the view model instance they are given.
 */
class HomeWidgetViewModel @Inject constructor(
    internal val getNotificationsCountUseCase: GetNotificationsCountUseCase,
    internal val mDateTimeUtil: DateTimeUtil,
    internal val localDataSource: LocalDataSource,
    internal val getLoansUseCase: GetLoansUseCase,
    internal val getMyHomeList: GetMyHomeListUseCase,
    internal val getBannersUseCase: GetBannersUseCase,
    internal val updateMyHomeUseCase: UpdateMyHomeUseCase,
    internal val getSupplierByPhoneUseCase: GetSupplierByPhoneNumberUseCase,
    internal val getHistoryHomeUseCase: GetHistoryHomeUseCase,
    internal val getPersonalAccountsUseCase: GetPersonalAccountsUseCase,
    internal val getFavoritesResponseUseCase: GetFavoritesResponseUseCase,
    internal val permissionChecker: MyPermissionChecker,
    internal val getAccountsUseCase: GetUserAccountsUseCase,
    internal val analyticsManager: AnalyticsManager,
    internal val getBankingServiceUseCase: GetBankingServiceUseCase,
    internal val userConfigUseCase: UserConfigUseCase,
    internal val getConfigsRemoteUseCase: GetConfigsRemoteUseCase,
    internal val getMainScreenWidgetsUseCase: GetMainScreenWidgetsUseCase,
    internal val resUtil: ResUtil,
    internal val prefs: Prefs,
    internal val getDepositUseCase: GetDepositsUseCase,
    internal val getUserCardsUseCase: GetUserCardsUseCase,
    internal val getHomeBalanceAndCurrencyUseCase: GetHomeBalanceAndCurrencyUseCase,
    internal val cardsHelper: CardsHelperApi,
    internal val textUtil: TextUtil,
    internal val getWalletsForHomeScreenUseCase: GetWalletsForHomeScreenUseCase,
    internal val getAccountsForHomeScreenUseCase: GetAccountsForHomeScreenUseCase,
    internal val getUserInfoUseCase: GetUserInfoUseCase
) : ViewModel() {

    // Holds a pair of strings that starts with both parts empty; nothing in this class writes it,
    // so it changes only through code outside this class that holds the view model.
    internal val _updateMainBalance = MutableStateFlow(Pair("", ""))
    val updateMainBalance = _updateMainBalance.asStateFlow()

    // Mirrors the stored balance-hidden flag for the UI and for the combine calls in loadAccounts
    // and loadCards; setUserBalanceHide reads it to compute the toggled value.
    internal val _isBalanceHide = MutableStateFlow(false)
    val isBalanceHide = _isBalanceHide.asStateFlow()

    internal val _isLoanLoading = MutableStateFlow(false)
    val isLoanLoading = _isLoanLoading.asStateFlow()

    internal val _isCardsLoading = MutableStateFlow(false)
    val isCardsLoading = _isCardsLoading.asStateFlow()

    internal val _isDepositLoading = MutableStateFlow(false)
    val isDepositLoading = _isDepositLoading.asStateFlow()

    // Reset to 0 by onNotificationClicked as soon as the notifications screen is requested,
    // without waiting for a fresh count.
    internal val _notificationCount = MutableStateFlow(0)
    val notificationCount = _notificationCount.asStateFlow()

    // Backed by a state flow but exposed as a shared flow; it still replays the latest list to new
    // subscribers and skips a value equal to the current one, so each change assigns a freshly
    // built list.
    internal val _mainList = MutableStateFlow<List<HomeWidgetScreenState>>(emptyList())
    val mainList = _mainList.asSharedFlow()

    // True only while a full load runs on an empty screen; getConfigs and getUserInfo set it from
    // whether the published list is empty.
    internal val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    internal val _userIdentificationState = MutableStateFlow<UserIdentificationState>(UserIdentificationState.Initial)
    val userIdentificationState = _userIdentificationState.asStateFlow()

    internal val _appThemeState = MutableStateFlow(AppThemeState())
    val appThemeState = _appThemeState.asStateFlow()

    // Working copy of the widget states. Every mutator replaces it with a new list built by map,
    // then assigns it to _mainList, so the published list is never changed in place.
    internal var myWidgetList: MutableList<HomeWidgetScreenState> = arrayListOf()
    // Cache of the user's homes. updateMyHome edits entries by id, and refreshBalance replaces the
    // whole cache, storing an empty list when the result is null or empty.
    internal var myHomeList: List<MyHomeDataModel> = arrayListOf()
    // The pending supplier lookup started by getSupplierByPhoneNumber, kept so that each new input
    // can cancel it.
    internal var job: Job? = null
    // Carries one-off events such as navigation and messages; offerEvent posts them on
    // viewModelScope.
    val eventsQueue: EventQueue = EventQueue()

    init {
        // Observes the identification flag for as long as this coroutine lives, which is until the
        // view model is cleared or getConfigs cancels the scope's children.
        viewModelScope.launch {
            localDataSource.isUserIdentified().collect(UserIdentificationCollector(this@HomeWidgetViewModel))
        }
    }

    internal fun loadBankingService() {
        viewModelScope.launch {
            // Marks the banking entry as loading before the request, so the UI shows a
            // placeholder; if the list has no banking entry, changeState leaves the list
            // unchanged.
            changeState(
                state = BankingStateDataModelUiState.BankingServiceLoading,
                isStateType = { it is HomeWidgetScreenState.BankingServiceState },
                createState = { HomeWidgetScreenState.BankingServiceState(it as BankingStateDataModelUiState) }
            )

            getBankingServiceUseCase.invoke(Unit).collect(BankingServiceCollector(this@HomeWidgetViewModel))
        }
    }

    internal fun addItems() {
        viewModelScope.launch {
            getMainScreenWidgetsUseCase.invoke(Unit).collect(AddItemsCollector(this@HomeWidgetViewModel))
        }
    }

    fun getConfigs() {
        // Cancels every coroutine running in viewModelScope at this moment, including the init
        // observer, earlier loaders and a pending phone lookup. The launches below start
        // afterwards, so they are not affected.
        viewModelScope.coroutineContext.cancelChildren()
        loadAppThemeState()
        // Restarts the local-storage observers that the cancel above just stopped.
        updateScreenAfterClearRoom()
        // Shows the full loading indicator only on a first fill; a refresh over existing widgets
        // keeps them visible.
        _isLoading.value = _mainList.value.isEmpty()

        viewModelScope.launch {
            getConfigsRemoteUseCase.invoke(Unit).collect(GetConfigsCollector(this@HomeWidgetViewModel))
        }
    }

    internal fun loadUtility() {
        viewModelScope.launch {
            changeState(
                UtilityUiState.UtilityLoading,
                isStateType = { it is HomeWidgetScreenState.UtilityState },
                createState = { HomeWidgetScreenState.UtilityState(it as UtilityUiState) })
            // Results of the personal-accounts request go to UtilityCollector, which is bound to
            // this view model.
            getPersonalAccountsUseCase.invoke(Unit).collect(UtilityCollector(this@HomeWidgetViewModel))
        }
    }

    internal fun loadFavorites() {
        viewModelScope.launch {
            changeState(
                FavoriteUiState.FavoriteLoading,
                isStateType = { it is HomeWidgetScreenState.FavoriteState },
                createState = { HomeWidgetScreenState.FavoriteState(it as FavoriteUiState) })
            // Requests favorites with the argument false; each result goes to FavoritesCollector.
            getFavoritesResponseUseCase.invoke(false).collect(FavoritesCollector(this@HomeWidgetViewModel))
        }
    }

    internal fun loadAccounts() {
        viewModelScope.launch {
            changeState(
                AccountsDataModelUiState.AccountsLoading,
                isStateType = { it is HomeWidgetScreenState.AccountsModelState },
                createState = { HomeWidgetScreenState.AccountsModelState(it as AccountsDataModelUiState) })

            // combine re-runs the handler whenever either source emits, using the latest value of
            // both. For example, after one accounts result, toggling the hide flag runs the
            // handler again with the same result and the new flag, without a new request.
            combine(
                getAccountsUseCase.invoke(false),
                isBalanceHide
            ) { accountsResult, balance ->
                LoadAccountsResultHandler(this@HomeWidgetViewModel)(accountsResult, balance)
            }.collect()
        }
    }

    fun loadHistory() {
        // The history range runs from the date a month back up to today, both taken from
        // mDateTimeUtil.
        val currentDate = mDateTimeUtil.getCurrentDate()
        val lastMonth = mDateTimeUtil.getLastMonth()
        // History is loaded only when the widget list already holds a history entry; otherwise
        // this method does nothing, even though the dates are computed above.
        myWidgetList.firstOrNull { it is HomeWidgetScreenState.HistoryModelState }?.let {
            viewModelScope.launch {
                changeState(
                    HistoryDataModelUiState.HistoryLoading,
                    isStateType = { it is HomeWidgetScreenState.HistoryModelState },
                    createState = { HomeWidgetScreenState.HistoryModelState(it as HistoryDataModelUiState) }
                )
                getHistoryHomeUseCase.invoke(GetMyHistoryParams(lastMonth, currentDate))
                    .collect(HistoryCollector(this@HomeWidgetViewModel))
            }
        }
    }

    internal fun loadBanners() {
        viewModelScope.launch {
            changeState(
                state = BannerWidgetUiState.BannerLoading,
                isStateType = { it is HomeWidgetScreenState.BannerWidgetState },
                createState = { HomeWidgetScreenState.BannerWidgetState(it as BannerWidgetUiState) }
            )

            getBannersUseCase.invoke(Unit).collect(BannersCollector(this@HomeWidgetViewModel))
        }
    }

    internal fun offerEvent(event: Event) {
        // Posts the event in viewModelScope, so events offered after the view model is cleared are
        // not delivered.
        eventsQueue.offerEvent(viewModelScope, event)
    }

    internal fun loadMyHomeList() {
        viewModelScope.launch {
            changeState(
                state = MyHomeDataModelUiState.MyHomeLoading,
                isStateType = { it is HomeWidgetScreenState.MyHomeWidgetState },
                createState = { HomeWidgetScreenState.MyHomeWidgetState(it as MyHomeDataModelUiState) }
            )

            // Publishes the widget list again after the loading swap; changeState has already
            // assigned this same list.
            _mainList.value = myWidgetList

            getMyHomeList.invoke(Unit).collect(MyHomeListCollector(this@HomeWidgetViewModel))
        }
    }

    // These five observers react to flags in local storage. A main-screen update clears the list
    // and reloads configs; the three per-widget flags reload favorites, my home and utilities.
    internal fun updateScreenAfterClearRoom() {
        viewModelScope.launch {
            // Feeds the stored balance-hidden flag to BalanceHiddenCollector; setUserBalanceHide
            // writes that stored flag.
            localDataSource.isUserBalanceHide().collect(BalanceHiddenCollector(this@HomeWidgetViewModel))
        }

        viewModelScope.launch {
            // it == true turns a null flag into false, so the collector always receives a plain
            // boolean. A new collector object is built for each emission.
            localDataSource.getUpdateMainScreen().collect { MainScreenClearCollector(this@HomeWidgetViewModel).emit(it == true) }
        }

        viewModelScope.launch {
            localDataSource.getUpdateFavorite().collect { FavoriteClearCollector(this@HomeWidgetViewModel).emit(it == true) }
        }

        viewModelScope.launch {
            localDataSource.getUpdateMyHome().collect { MyHomeUpdateFlagCollector(this@HomeWidgetViewModel).emit(it == true) }
        }

        viewModelScope.launch {
            localDataSource.getUpdateUtility().collect { UtilityUpdateCollector(this@HomeWidgetViewModel).emit(it == true) }
        }
    }

    internal fun getHomeBalanceState() {
        viewModelScope.launch {
            getHomeBalanceAndCurrencyUseCase.invoke(Unit).collect(HomeBalanceStateCollector(this@HomeWidgetViewModel))
        }
    }

    internal fun getNotificationsCount() {
        viewModelScope.launch {
            getNotificationsCountUseCase.invoke(Unit).collect(NotificationsCountCollector(this@HomeWidgetViewModel))
        }
    }

    fun setUserBalanceHide() {
        viewModelScope.launch {
            // The new value is derived from the in-memory flag rather than read from storage.
            // _isBalanceHide is not set here; the write to storage is what the balance observer
            // sees.
            val newValue = !_isBalanceHide.value
            localDataSource.setUserBalanceHide(newValue)
            analyticsManager.trackEvent(
                AnalyticsManager.Event.BalanceToggle,
                mapOf(
                    "state" to (if (newValue) "hidden" else "visible"),
                    "trigger" to "manual"
                )
            )
            // The instruction dialog is offered only the first time; the preference is set right
            // after, so later toggles skip it.
            if (!prefs.balanceHiderInstructionShown) {
                offerEvent(HomeWidgetEvent.ShowBalanceHiderInstructionDialog)
                prefs.balanceHiderInstructionShown = true
            }
        }
    }

    fun setUserFinanceSettings(sources: List<String>, currency: String) {
        viewModelScope.launch {
            // Saves the chosen currency and sources as one settings model; each result of the save
            // goes to FinanceSettingsRefreshCollector.
            userConfigUseCase.setFinanceSettings(
                FinanceSettingsModel(
                    selectedCurrency = currency,
                    sources = sources
                )
            ).collect(FinanceSettingsRefreshCollector(this@HomeWidgetViewModel))
        }
    }

    fun onLoanClicked() {
        getLoansUseCase.invoke(Unit)
            .onStart {
                analyticsManager.trackEvent(AnalyticsManager.Event.MainClickLoans)
                // onStart runs before the request begins, so the analytics event and the loading
                // flag come first on every click.
                _isLoanLoading.value = true
            }
            .onEach {
                // An empty loan list opens card products. Otherwise the first loan's id is sent,
                // and a null id becomes 0 through orZero.
                it.onSuccess { loansList ->
                    when (loansList.data.isEmpty()) {
                        true -> offerEvent(HomeWidgetEvent.OpenCardProductsActivity)
                        false -> offerEvent(
                            HomeWidgetEvent.OpenLoansActivity(
                                loansList.data.firstOrNull()?.id.orZero()
                            )
                        )
                    }
                }

                // A failed result carries its exception to the UI as an error event; a success
                // falls through this check.
                it.exceptionOrNull()?.let { error ->
                    offerEvent(HomeWidgetEvent.HandleErrorEvent(error))
                }
            }
            .onCompletion {
                // onCompletion runs on normal end, on failure and on cancellation, so the loading
                // flag is always cleared when the flow stops.
                _isLoanLoading.value = false
            }.launchIn(viewModelScope)
    }

    fun depositItemClicked() {
        // The click is tracked immediately, before the deposits request starts.
        analyticsManager.trackEvent(AnalyticsManager.Event.MainClickDeposits)

        viewModelScope.launch {
            // The loading flag is set here; this method does not clear it, so only
            // DepositItemClickedCollector can reset it.
            _isDepositLoading.value = true

            getDepositUseCase.invoke(Unit).collect(DepositItemClickedCollector(this@HomeWidgetViewModel))
        }
    }

    fun onNotificationClicked() {
        analyticsManager.trackEvent(AnalyticsManager.Event.NotificationsClick)
        _notificationCount.value = 0
        offerEvent(HomeWidgetEvent.OpenNotificationActivityEvent)
    }

    fun updateMyHome(myHome: MyHomeDataModel) {
        // The cached and displayed copy of this home keeps the caller's isBalanceHidden value,
        // which the request below also sends.
        myHomeList = myHomeList.map {
            // Only the home whose id matches is replaced; if no id matches, the cache keeps the
            // same content and is still republished below.
            if (it.id == myHome.id) {
                myHome
            } else it
        }.toMutableList()

        // The UI shows the edited home at once, before the update request below returns.
        updateHomeList(myHomeList)

        viewModelScope.launch {
            updateMyHomeUseCase.invoke(
                UpdateMyHomeUseCaseParam(
                    homeId = myHome.id,
                    name = myHome.name,
                    isBalanceHidden = myHome.meta?.isBalanceHidden.orFalse()
                )
            ).collect(MyHomeUpdateCollector(this@HomeWidgetViewModel, myHome))
        }
    }

    internal fun updateHomeList(list: List<MyHomeDataModel>) {
        // Only the my-home entry is rebuilt; all other widget states are kept as they are.
        myWidgetList = myWidgetList.map {
            if (it is HomeWidgetScreenState.MyHomeWidgetState) {
                val state: MyHomeDataModelUiState =
                    if (list.isEmpty()) MyHomeDataModelUiState.MyHomeEmptyState(prefs.language)
                    else MyHomeDataModelUiState.MyHomeLoadedState(list)

                HomeWidgetScreenState.MyHomeWidgetState(state)
            } else {
                it
            }
        }.toMutableList()
        _mainList.value = myWidgetList
    }

    fun onBannerClicked(banner: BannerDataModel) {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.ClickUseful,
            hashMapOf("link" to banner.link)
        )
        offerEvent(HomeWidgetEvent.OpenBannerEvent(banner))
    }

    fun getSupplierByPhoneNumber(phoneNumber: String) {
        // Only a number of exactly 9 characters is looked up. Any other length cancels the
        // pending lookup, stores the input and clears the loading flag.
        if (phoneNumber.length != 9) {
            job?.cancel()
            updateMNPState(number = phoneNumber, isLoading = false)
            return
        }

        // Cancelling first means only the newest 9-character input is looked up. For example,
        // typing 123456789 and then editing to 123456780 drops the first lookup.
        job?.cancel()
        job = viewModelScope.launch {
            // The number and the loading flag are written to the mobile payment entry before the
            // request, inside the new job.
            updateMNPState(number = phoneNumber, isLoading = true)
            getSupplierByPhoneUseCase.invoke(phoneNumber).collect(SupplierByPhoneNumberCollector(phoneNumber, this@HomeWidgetViewModel))
        }
    }

    fun updateMNPState(
        number: String? = null,
        isLoading: Boolean? = null,
        notify: Boolean = true
    ) {
        // A null argument keeps the entry's current value. For example, updateMNPState(isLoading =
        // false) keeps the stored number and changes only the flag.
        myWidgetList = myWidgetList.map {
            if (it is HomeWidgetScreenState.MobilePaymentWidgetState) {
                HomeWidgetScreenState.MobilePaymentWidgetState(
                    it.data.copy(
                        isLoading = isLoading ?: it.data.isLoading,
                        number = number ?: it.data.number
                    )
                )
            } else {
                it
            }
        }.toMutableList()

        // With notify set to false, only the working list changes; nothing is published until a
        // later assignment to _mainList.
        if (notify) {
            _mainList.value = myWidgetList
        }
    }

    fun onFavoriteClicked(favoriteDataModel: FavoriteDataModel) {
        offerEvent(HomeWidgetEvent.FavoriteClicked(favoriteDataModel))
    }

    fun onMyHomeClicked(myHomeDataModel: MyHomeDataModel) {
        trackEvent(AnalyticsManager.Event.MainClickMh)
        offerEvent(HomeWidgetEvent.OpenMyHomeScreenById(myHomeDataModel.id))
    }

    fun addHomeClicked() {
        trackEvent(AnalyticsManager.Event.MainClickMhCreate)
        offerEvent(HomeWidgetEvent.OpenAddMyHomeScreen)
    }

    fun phoneInputClicked(activity: FragmentActivity) {
        // The contacts permission result arrives through the listener: allowing offers the picker
        // event, and denying offers a message built from a string resource.
        permissionChecker.checkContactsPermission(activity, object : MyPermissionListener {
            override fun onAllow() {
                offerEvent(HomeWidgetEvent.PhonePickerAllowed)
            }

            override fun onDeny() {
                offerEvent(HomeWidgetEvent.ShowMessage(resUtil.getString(R.string.you_denied_permission)))
            }
        })
    }

    fun onAllHomesClicked() {
        trackEvent(AnalyticsManager.Event.MainClickMhStart)
        offerEvent(HomeWidgetEvent.OpenMyHomeListScreen)
    }

    fun openHistory() {
        offerEvent(HomeWidgetEvent.OpenHistoryScreen)
    }

    fun trackEvent(
        event: AnalyticsManager.Event,
        withAttributes: Map<String, String> = HashMap(),
    ) {
        analyticsManager.trackEvent(event, withAttributes)
    }

    fun onSwipeRefresh() {
        viewModelScope.launch {
            // Reads only the current identification flag, then stops collecting. Identified users
            // reload configs; all others reload user info first.
            if (localDataSource.isUserIdentified().first()) {
                // getConfigs also cancels this coroutine, but its body does not suspend, so it
                // runs to its end and the coroutines it launches start after the cancel.
                getConfigs()
            } else getUserInfo()
        }

    }

    // Suspends until the user info flow completes, because the caller in onSwipeRefresh collects
    // it directly inside its own coroutine.
    internal suspend fun getUserInfo() {
        // Sets the identification state to loading before the request; the collector handles each
        // user info result.
        _userIdentificationState.value = UserIdentificationState.Loading

        _isLoading.value =
            _mainList.value.isEmpty()
        getUserInfoUseCase.invoke(Unit).collect(GetUserInfoCollector(this@HomeWidgetViewModel))
    }


    fun onAddFavoriteClicked() {
        // The message is offered first and the navigation event second, in that order on the
        // queue.
        offerEvent(HomeWidgetEvent.ShowMessage(resUtil.getString(R.string.for_add_pay_to_service)))
        offerEvent(HomeWidgetEvent.OpenPaymentCategoriesScreen)
    }

    fun loadByType(type: String) {
        // Maps a widget type string to its loader; any other string, including an unknown type,
        // starts nothing.
        when (type) {
            HomeWidget.MY_HOME.type -> loadMyHomeList()
            HomeWidget.BANKING_SERVICE.type -> loadBankingService()
            HomeWidget.USEFUL.type -> loadBanners()
            HomeWidget.FAVORITE.type -> loadFavorites()
            HomeWidget.HISTORY_OPERATION.type -> loadHistory()
            HomeWidget.USER_CARD.type -> loadCards()
            HomeWidget.USER_ACCOUNT.type -> loadAccounts()
            HomeWidget.PERSONAL_ACCOUNT.type -> loadUtility()
        }
    }

    internal fun loadCards() {
        // The cards flag is set before the coroutine starts, so it is true even before the loading
        // state reaches the list.
        _isCardsLoading.value = true
        viewModelScope.launch {
            changeState(
                CardsWidgetUiModel.CardsLoading,
                isStateType = { it is HomeWidgetScreenState.CardsState },
                createState = { HomeWidgetScreenState.CardsState(it as CardsWidgetUiModel) }
            )

            // As with accounts, toggling balance hiding reformats card balances from the latest
            // card result. The cards are not requested again.
            combine(
                getUserCardsUseCase.invoke(GetUserCardsUseCaseParams()),
                isBalanceHide
            ) { userCard, isHideBalance ->
                handleCardsResult(userCard, isHideBalance)
            }.collect()
        }
    }

    fun onFragmentResume() {
        // Does nothing before the first widgets are published, so a resume during the first load
        // does not start extra requests.
        if (!_mainList.value.isNullOrEmpty()) {
            loadHistory()
            refreshBalance()
        }
    }

    // The requests run as separate children, so one slow or failing request does not hold back
    // the others.
    internal fun refreshBalance() {
        viewModelScope.launch {
            launch { getHomeBalanceState() }
            launch { getNotificationsCount() }
            launch { RefreshBalanceUserCardsTask(this@HomeWidgetViewModel)() }
            launch { RefreshBalanceAccountsTask(this@HomeWidgetViewModel)() }
            launch { RefreshBalanceWalletsTask(this@HomeWidgetViewModel)() }
            launch {
                // Only the myHomeList cache is refreshed here; the widget list is not republished,
                // and failed results are ignored.
                getMyHomeList.invoke(Unit).collect { result ->
                    result.onSuccess {
                        this@HomeWidgetViewModel.myHomeList =
                            if (it.isNullOrEmpty()) mutableListOf()
                            else it.toMutableList()
                    }
                }
            }
        }
    }

    internal fun loadAppThemeState() {
        viewModelScope.launch {
            // Any change to one of the four stored flags builds a new theme state from the latest
            // value of each, with null read as false.
            combine(
                localDataSource.getNavruzAvailable(),
                localDataSource.getHomeNewYearAvailable(),
                localDataSource.getHomeIsSnowingImage(),
                localDataSource.getHomeIsRainingImage()
            ) { isNavruzEnabled, isNewYearEnabled, isSnowingImage, isRainingImage ->
                AppThemeState(
                    isNavruzAvailable = isNavruzEnabled.orFalse(),
                    isNewYearAvailable = isNewYearEnabled.orFalse(),
                    isSnowing = isSnowingImage.orFalse(),
                    isRaining = isRainingImage.orFalse()
                )
            }.collect(AppThemeStateCollector(this@HomeWidgetViewModel))
        }
    }

    // Replaces each entry that matches isStateType with createState(state) and publishes the
    // result. For example, with [Banner, Cards] and a cards predicate, the list becomes [Banner,
    // CardsState(CardsLoading)]; with no match, the list content stays the same.
    internal fun <T> changeState(
        state: T,
        isStateType: (HomeWidgetScreenState) -> Boolean,
        createState: (T) -> HomeWidgetScreenState,
    ) {
        // The lock is held while the list is rebuilt and published, so two concurrent calls to
        // changeState cannot lose each other's update.
        synchronized(this) {
            myWidgetList = myWidgetList.map {
                if (isStateType(it)) {
                    createState(state)
                } else it
            }.toMutableList()
            // Publishing here means each changeState call immediately yields a new list for the
            // UI.
            _mainList.value = myWidgetList
        }
    }
}
