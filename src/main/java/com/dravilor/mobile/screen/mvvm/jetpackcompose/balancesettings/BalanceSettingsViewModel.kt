/*
 * Keeps the balance settings screen's list of cards, wallets and accounts, which ones count toward
 * the home balance, the chosen currency and the formatted total. Five collectors started in init
 * feed saved finance settings, the three source lists and the balance-hidden flag. Each data
 * emission rebuilds balanceSettingsSourceParamsList through mapAndUpdate, taking checked state
 * from selectedSourceIds. Clicks toggle rows, adjust the total and write the selection back into
 * selectedSourceIds so the next rebuild keeps it. Currency changes and select-all recompute the
 * total and the all-selected flag for the rows of the chosen currency only.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.BalanceSettingSourceParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.CurrencyDataItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.mapper.BalanceSettingParamsMapper.toBalanceSettingParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.mapper.BalanceSettingParamsMapper.toBalanceSettingsParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BalanceSettingsViewModel @Inject constructor(
    private val getUserCardsUseCase: GetUserCardsUseCase,
    private val getUserWalletsUseCase: GetUserWalletsUseCase,
    private val getUserAccountsUseCase: GetUserAccountsUseCase,
    private val userConfigUseCase: UserConfigUseCase,
    private val homeBalanceManager: HomeBalanceManager,
    private val textUtil: TextUtil,
    private val cardsHelper: CardsHelperApi,
    private val resUtil: ResUtil,
    private val localDataSource: LocalDataSource
) : BaseComposeViewModel() {

    /**
     * Null until the first settings emission. It is only set from settings while still null, so
     * later emissions never replace a currency the user picked.
     */
    private val _selectedCurrencyState = MutableStateFlow<CurrencyDataItem?>(null)
    val selectedCurrencyState = _selectedCurrencyState.asStateFlow()
    /**
     * Identifiers of sources that count toward the balance. Every rebuild reads checked state from
     * here, so it must be updated before a rebuild or user toggles are lost.
     */
    private var selectedSourceIds: List<String> = emptyList()
    /**
     * Set once the user changes the selection. After that, settings emissions no longer overwrite
     * selectedSourceIds.
     */
    private var isSelectionChangedByUser = false
    /**
     * Raw Long total. The public flow formats it through textUtil.tiyinToSum on each emission.
     */
    private val _totalAmountState = MutableStateFlow(0L)
    val totalAmountState = _totalAmountState.asStateFlow().map {
        textUtil.tiyinToSum(it, true)
    }

    private var userCardsList = listOf<UserCard>()
    private var userWalletsList = listOf<UserWallet>()
    private var userAccountsList = listOf<UserAccount>()
    /**
     * Observable list that Compose reads directly. It is cleared and refilled on every
     * mapAndUpdate, and changed in place by the click and select-all handlers.
     */
    val balanceSettingsSourceParamsList: SnapshotStateList<BalanceSettingSourceParam> =
        mutableStateListOf()
    private val _isAllSourceSelectedState = MutableStateFlow(false)
    val isAllSourceSelectedState = _isAllSourceSelectedState.asStateFlow()
    private val _isBalanceHiddenState = MutableStateFlow(false)
    val isBalanceHiddenState = _isBalanceHiddenState.asStateFlow()

    val currencyList = listOf(
        CurrencyDataItem(R.drawable.svg_uzb_round, Currency.UZS.value),
        CurrencyDataItem(R.drawable.svg_usa_round, Currency.USD.value),
        CurrencyDataItem(R.drawable.svg_eur_round, Currency.EUR.value),
        CurrencyDataItem(R.drawable.svg_rus_round, Currency.RUB.value),
        CurrencyDataItem(R.drawable.svg_gbp_round, Currency.GBP.value),
    )

    /**
     * All collectors run concurrently in viewModelScope and stop when the ViewModel is cleared.
     * Any of them can arrive first, so mapAndUpdate must work with whatever lists are loaded so
     * far.
     */
    init {
        viewModelScope.launch {
            launch {
                userConfigUseCase.getFinanceSettingsFromLocalDb().collect {domainMode->

                    if (!isSelectionChangedByUser) selectedSourceIds = domainMode.sourcesIds
                    // The currency is taken from settings only the first time. A currency not
                    // found in currencyList falls back to CurrencyDataItem.default.
                    if (_selectedCurrencyState.value==null) {
                        val matchedCurrency =
                            currencyList.find { it.currency == domainMode.currency }
                        _selectedCurrencyState.value = matchedCurrency ?: CurrencyDataItem.default
                    }
                    mapAndUpdate()
                }
            }
            launch {
                // Expired cards are dropped before mapping, so they never appear as rows or count
                // toward the total. A failed result leaves the previous list in place and shows
                // the error.
                getUserCardsUseCase(GetUserCardsUseCaseParams()).collect {
                    it.onSuccess {cards ->
                        userCardsList = cards.filter {card -> card.state != UserCardStatus.EXPIRED }
                        mapAndUpdate()
                    }
                    it.exceptionOrNull()?.let { error -> showError(error) }
                }
            }
            launch {
                // A failed result keeps the previous wallet list and shows the error.
                getUserWalletsUseCase(Unit).collect {
                    it.onSuccess {wallets ->
                        userWalletsList = wallets
                        mapAndUpdate()
                    }
                    it.exceptionOrNull()?.let { error -> showError(error) }
                }
            }
            launch {
                // A failed result keeps the previous account list and shows the error.
                getUserAccountsUseCase(true).collect {
                    it.onSuccess {accounts ->
                        userAccountsList = accounts
                        mapAndUpdate()
                    }
                    it.exceptionOrNull()?.let { error -> showError(error) }
                }
            }
            launch {
                localDataSource.isUserBalanceHide().collect {
                    _isBalanceHiddenState.value = it
                }
            }
        }
    }

    /**
     * Several rows can share one card identifier. The amount is added or subtracted once, based on
     * the first row's state, and then every matching row is flipped to the opposite of that state.
     * The total is adjusted by the amount without re-filtering by currency.
     */
    private val onClickUserCard: (String, Long) -> Unit = { uniqueId, amount ->
        val balanceSettingSources = balanceSettingsSourceParamsList.filter { it.identifier == uniqueId }
        if (balanceSettingSources.isNotEmpty()) {
            val firstItem = balanceSettingSources.first()

            if (firstItem.isChecked) {
                // Unchecking subtracts. For example, a total of 500 with a checked card of amount
                // 200 becomes 300.
                _totalAmountState.value-=amount
            } else {
                _totalAmountState.value+=amount
            }
            balanceSettingSources.forEach { settingSourceParam ->
                val param = balanceSettingsSourceParamsList.indexOf(settingSourceParam)
                balanceSettingsSourceParamsList[param] = balanceSettingsSourceParamsList[param].copy(isChecked = firstItem.isChecked.not())
            }
        }

        syncSelectedSourceIds()
        checkIfAllSourceSelected()
    }

    /**
     * Toggles only the first row with this identifier. It adjusts the running total by the wallet
     * or account balance instead of recomputing it.
     */
    private val onClickWalletAndAccount: (String, Long) -> Unit = { uniqueId, amount ->
        val balanceSettingSourceParamIndex =
            balanceSettingsSourceParamsList.indexOfFirst { it.identifier == uniqueId }
        if (balanceSettingSourceParamIndex != -1) {

            val balanceSettingSourceParam =
                balanceSettingsSourceParamsList[balanceSettingSourceParamIndex]

            if (balanceSettingSourceParam.isChecked) _totalAmountState.value -= amount
            else _totalAmountState.value += amount

            balanceSettingsSourceParamsList[balanceSettingSourceParamIndex] =
                balanceSettingsSourceParamsList[balanceSettingSourceParamIndex].copy(isChecked = !balanceSettingSourceParam.isChecked)
        }

        syncSelectedSourceIds()
        checkIfAllSourceSelected()
    }

    /**
     * Keeps saved ids for sources not currently shown and replaces the shown ones with the checked
     * rows. For example, with selected [a, x], shown {a, b} and only b checked, the result is [x,
     * b].
     */
    private fun syncSelectedSourceIds() {
        val shownIds = balanceSettingsSourceParamsList.map { it.identifier }.toSet()
        selectedSourceIds = selectedSourceIds.filterNot { it in shownIds } +
                balanceSettingsSourceParamsList.filter { it.isChecked }.map { it.identifier }.distinct()
        isSelectionChangedByUser = true
    }

    private fun mapAndUpdate() {
        // The click lambda captures uniqueId and the card, so each row toggles its own source even
        // after the list is rebuilt.
        val cardsParamsList = userCardsList.map { card ->
            val uniqueId = homeBalanceManager.getUniqueIdOfCards(card)
            card.toBalanceSettingParam(
                uniqueId = uniqueId,
                selectedSourceIds = selectedSourceIds,
                textUtil = textUtil,
                cardsHelper = cardsHelper
            ) {
                // Cards whose SMS number does not match or whose balance is invalid toggle with
                // amount 0, so the running total does not change for them.
                if (card.state == UserCardStatus.SMS_NUMBER_NOT_MATCH || !card.isBalanceValid) onClickUserCard(
                    uniqueId,
                    0L
                )
                else onClickUserCard(uniqueId, card.balance)
            }
        }

        val walletsParamsList = userWalletsList.map { wallet ->
            val uniqueId = homeBalanceManager.getUniqueIdsOfWallet(wallet)
            wallet.toBalanceSettingParam(
                uniqueId = uniqueId,
                selectedSourceIds = selectedSourceIds,
                textUtil = textUtil,
                resUtil = resUtil
            ) {
                onClickWalletAndAccount(uniqueId, wallet.balance)
            }
        }

        val accountParamsList = userAccountsList.map { account ->
            val uniqueId = homeBalanceManager.getUniqueIdOfAccount(account)
            account.toBalanceSettingsParam(
                uniqueId = uniqueId,
                textUtil = textUtil,
                selectedSourceIds = selectedSourceIds
            ) {
                onClickWalletAndAccount(uniqueId, account.balance)
            }
        }
        // Cleared and refilled rather than diffed. Row order is cards, then accounts, then
        // wallets, no matter which list was loaded first.
        balanceSettingsSourceParamsList.clear()
        balanceSettingsSourceParamsList += cardsParamsList + accountParamsList + walletsParamsList
        // The total is recomputed from scratch here, which discards any running adjustments made
        // by the click handlers.
        updateBalance()
        checkIfAllSourceSelected()
    }

    private fun updateBalance() {
        // Only checked rows in the selected currency are passed on. Rows in other currencies keep
        // their checked state but do not count.
        val onlySelectedSourceIds =
            balanceSettingsSourceParamsList.filter {
                it.isChecked &&
                        it.currency == _selectedCurrencyState.value?.currency
            }.map { it.identifier }

        _totalAmountState.value = homeBalanceManager.calculateHomeBalance(
            _selectedCurrencyState.value?.currency ?: "",
            onlySelectedSourceIds,
            userCardsList,
            userWalletsList,
            userAccountsList
        )
    }

    /**
     * Only rows in the selected currency are considered. With no such rows, all returns true, so
     * the flag becomes true.
     */
    private fun checkIfAllSourceSelected() {
        val sourceParams =
            balanceSettingsSourceParamsList.filter { it.currency == _selectedCurrencyState.value?.currency }
        val isAllSelected = sourceParams.all { targetParam -> targetParam.isChecked }
        _isAllSourceSelectedState.value = isAllSelected
    }

    /**
     * Switching currency changes which rows count. The flag and the total are recomputed, but
     * selectedSourceIds does not change.
     */
    fun onCurrencySelect(currencyDataItem: CurrencyDataItem) {
        _selectedCurrencyState.value = currencyDataItem
        checkIfAllSourceSelected()
        updateBalance()
    }

    /**
     * Acts on the current flag instead of re-checking the rows. When everything is selected, it
     * unchecks all rows in this currency; otherwise it checks them all. Rows in other currencies
     * are left alone.
     */
    fun onSelectAllClick() {
        val sourceParams =
            balanceSettingsSourceParamsList.filter { it.currency == _selectedCurrencyState.value?.currency }
        val isAllSelected = _isAllSourceSelectedState.value

        if (isAllSelected) {
            sourceParams.forEach { param ->
                val index = balanceSettingsSourceParamsList.indexOf(param)
                balanceSettingsSourceParamsList[index] =
                    balanceSettingsSourceParamsList[index].copy(isChecked = false)
            }
            _isAllSourceSelectedState.value = false
        } else {
            sourceParams.forEach { param ->
                val index = balanceSettingsSourceParamsList.indexOf(param)
                balanceSettingsSourceParamsList[index] =
                    balanceSettingsSourceParamsList[index].copy(isChecked = true)
                // This assignment runs inside the loop, so if no rows match the currency, the flag
                // keeps its previous value.
                _isAllSourceSelectedState.value = true
            }
        }
        // The new selection is saved before the total is recomputed, so a later rebuild from a
        // data emission keeps these checks.
        syncSelectedSourceIds()
        updateBalance()
    }
}
