/*
 * Backs a screen that lists the user's personal accounts, lets the user tick some or all of them,
 * and sends the ticked ids to be added to a home. On creation it collects the accounts from
 * GetPersonalAccountsUseCase, keeps the raw models and publishes a Loaded list state. Selection
 * calls change isSelected on the kept models in place, update the shared selectedAccountsId list,
 * republish the list and then recompute the enabled and select-all flags. addAccount reads that
 * same list, and it reports success through a one-shot event that the UI resets with
 * setShowMessageConsumed.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.favorite.utility.viewState.FavoritesListUiState
import com.dravilor.mobile.screen.myhome.favorite.utility.viewState.FavoritesViewState
import com.aldavik.analytics.AnalyticsManager
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UtilityViewModel @Inject constructor(
    private val addAccountFromUtilityAccountUseCase: AddAccountFromUtilityAccountUseCase,
    private val getPersonalAccountsUseCase: GetPersonalAccountsUseCase,
    analyticsManager: AnalyticsManager,
) : BaseComposeViewModel(analyticsManager) {

    private val _favoritesList =
        MutableStateFlow<FavoritesListUiState>(FavoritesListUiState.Loading)
    val favoritesList: StateFlow<FavoritesListUiState> = _favoritesList

    private val _myViewState = MutableStateFlow(FavoritesViewState())
    val myViewState: StateFlow<FavoritesViewState> = _myViewState.asStateFlow()

    private val _isEnabled = MutableStateFlow(false)
    val isEnabled: StateFlow<Boolean> = _isEnabled

    private val _isSelectedAll = MutableStateFlow(false)
    val isSelectedAll: StateFlow<Boolean> = _isSelectedAll

    /**
     * Ids ticked so far, shared by the selection methods, checkState and addAccount. It is a plain
     * list, not a flow, so its changes reach the UI only through the flags that checkState sets.
     */
    private val selectedAccountsId = mutableListOf<String>()

    private val currentFavoritesList =
        MutableStateFlow<List<FavoriteDataModel>>(emptyList())

    /**
     * Raw account models from the last successful load. The selection methods change their
     * isSelected fields in place, then remap the list to publish the change.
     */
    private val currentPersonalAccountsModel =
        MutableStateFlow<List<PersonalAccountItemModel?>>(emptyList())

    init {
        getCommunalData()
    }

    private fun getCommunalData() {
        showLoading(true)
        viewModelScope.launch {
            // Every result the use case flow emits is handled here, so a later successful emission
            // replaces both the published list and the kept models.
            getPersonalAccountsUseCase.invoke(Unit).collect { result ->
                result.onSuccess { model ->
                    showLoading(false)
                    _favoritesList.value = FavoritesListUiState.Loaded(
                        model.data.map {
                            personalAccountTOMyHomeParam(it)
                        },
                    )
                    currentPersonalAccountsModel.value = model.data
                }.onFailure {
                    showError(it)
                }
            }
        }
    }

    fun addAccount(homeId: Long) {
        showLoading(true)
        viewModelScope.launch {
            addAccountFromUtilityAccountUseCase.invoke(
                AddAccountFromUtilityAccountUseCaseParam(
                    homeId,
                    selectedAccountsId.map { it.toLongOrNull().orDefault() },
                ),
            ).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    // The triggered event stays set until setShowMessageConsumed resets it, so the
                    // UI can react to it once.
                    _myViewState.update { it.copy(processSuccessEvent = triggered) }
                }.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }
    }

    fun selectAll(isSelect: Boolean) {
        // Deselecting clears every id. Selecting keeps the ids already stored and adds the missing
        // ones; for example, stored ids [a] with accounts a and b become [a, b].
        if (!isSelect) {
            selectedAccountsId.clear()
        }
        currentFavoritesList.value.forEach {
            if (isSelect && !selectedAccountsId.contains(it.id)) {
                selectedAccountsId.add(it.id)
            }
            it.isSelected = isSelect
        }
        currentPersonalAccountsModel.value.forEach {
            if (isSelect && !selectedAccountsId.contains(it?.id)) {
                selectedAccountsId.add(it?.id.orEmpty())
            }
            it?.isSelected = isSelect
        }
        _favoritesList.value =
            FavoritesListUiState.Loaded(
                currentPersonalAccountsModel.value.map { personalAccountTOMyHomeParam(it) },
            )

        checkState()
    }

    fun setShowMessageConsumed() {
        _myViewState.update { it.copy(processSuccessEvent = consumed) }
    }

    fun addAccountId(id: String, added: Boolean) {
        // StateFlow skips a value equal to the current one. Setting Loading first means the Loaded
        // value below always differs from the current value and is published.
        _favoritesList.tryEmit(FavoritesListUiState.Loading)
        if (added) {
            selectedAccountsId.add(id)
        } else {
            selectedAccountsId.remove(id)
        }
        currentFavoritesList.value.forEach {
            if (it.id == id) {
                it.isSelected = added
            }
        }
        currentPersonalAccountsModel.value.forEach {
            if (it?.id == id) {
                it?.isSelected = added
            }
        }
        _favoritesList.tryEmit(
            FavoritesListUiState.Loaded(
                currentPersonalAccountsModel.value.map { personalAccountTOMyHomeParam(it) },
            ),
        )
        checkState()
    }

    /**
     * Both flags are derived from the stored ids after each selection change. The add action is
     * enabled while at least one id is stored.
     */
    private fun checkState() {
        _isEnabled.value = selectedAccountsId.isNotEmpty()
        // Select-all is judged by count alone: three loaded accounts and three stored ids give
        // true, while two stored ids give false.
        _isSelectedAll.value = currentPersonalAccountsModel.value.size == selectedAccountsId.size
    }
}
