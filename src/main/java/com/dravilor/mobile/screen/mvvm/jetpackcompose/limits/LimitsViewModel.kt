/*
 * Holds the state of a card-limits screen and sends limit changes for one card through a card use
 * case. setCard loads the card from local storage, and every request method reads its id, so they
 * do nothing until that load has finished. Limit edits copy limitsList, change the copy and send
 * the whole list. Each answer is published as a ResultHandlerState in setLimitState or
 * getLimitState. A Loading value in those states blocks further requests of the same kind until
 * the answer arrives or setReadyState resets it.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitRequest
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetCardLimitRequest
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetLimitDialogState
import com.dravilor.mobile.usecase.card.CardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LimitsViewModel @Inject constructor(
    private val cardUseCase: CardUseCase,
    private val cardsLocalDataSource: UserCardsLocalDataSource,
) : ViewModel() {

    /**
     * Nullable entries are kept as given; the edit loops skip null slots rather than dropping
     * them, so list positions stay the same in what is sent.
     */
    private val _limitsList = MutableStateFlow<MutableList<CardLimitModel?>>(mutableListOf())
    val limitsList: StateFlow<List<CardLimitModel?>> = _limitsList.asStateFlow()

    /**
     * Shared by setLimit, removeAllLimits and removeRemoteSetLimits, so while any one of them is
     * loading the other two return without sending.
     */
    private val _setLimitState =
        MutableStateFlow<ResultHandlerState<CardLimitResponse>?>(null)
    val setLimitState = _setLimitState.asStateFlow()

    private val _getLimitState =
        MutableStateFlow<ResultHandlerState<CardLimitResponse>?>(null)
    val getLimitState = _getLimitState.asStateFlow()

    private val _userCardState = MutableStateFlow<UserCard?>(null)
    val userCardState = _userCardState.asStateFlow()

    private val _setLimitDialogState = MutableStateFlow(SetLimitDialogState())
    val setLimitDialogState = _setLimitDialogState.asStateFlow()

    fun setCard(cardId: Long?) {
        // A null id leaves any previously loaded card in place.
        if (cardId == null) return
        viewModelScope.launch {
            // Runs asynchronously, so a request made right after this call may still see the old
            // card or no card.
            _userCardState.value = cardsLocalDataSource.getSingleCard(cardId)
        }
    }

    fun setInitialValues(list: List<CardLimitModel?>) {
        _limitsList.value.clear()
        // Replaces the flow value with a fresh mutable copy, so later changes to the caller's list
        // do not reach limitsList.
        _limitsList.value = list.toMutableList()
    }

    fun setLimit(
        item: CardLimitModel,
        amount: Long?,
        isUpdate: Boolean = false
    ) {
        // The dialog closes even when the request below is skipped because of Loading or a missing
        // card.
        hideSetLimitDialog()

        // Read once here; the card id sent is the one known when the call starts.
        val cardId = _userCardState.value?.id

        // Both a null state and Ready pass this check; only Loading blocks it.
        if (_setLimitState.value != ResultHandlerState.Loading && cardId != null) {
            _setLimitState.value = ResultHandlerState.Loading
            val list = mutableListOf<CardLimitModel?>()
            list.addAll(_limitsList.value)
            // The entry with the same type is replaced in the copy only, so limitsList keeps its
            // earlier values after the request.
            list[list.indexOfFirst { it?.type == item.type }] =
                CardLimitModel(
                    type = item.type,
                    title = item.title,
                    description = item.description,
                    value = amount,
                    balance = item.balance,
                    maxValue = item.maxValue,
                    currency = item.currency,
                    status = when (amount) {
                        // The status follows the amount: 5000 gives ENABLED with value 5000, and
                        // null gives DISABLED with value null. isUpdate is passed as the last
                        // constructor argument.
                        null -> CardLimitModel.LimitStatus.DISABLED
                        else -> CardLimitModel.LimitStatus.ENABLED
                    },
                    isUpdate,
                )

            viewModelScope.launch {
                // Only Success and Failure emissions change the state; any other kind of
                // ResultData leaves it at Loading.
                cardUseCase.setLimits(SetCardLimitRequest(card_id = cardId, limits = list)).collect {
                    if (it is ResultData.Success) {
                        _setLimitState.value = ResultHandlerState.Success(it.data)
                    }
                    if (it is ResultData.Failure) {
                        _setLimitState.value = ResultHandlerState.Error(it.exception)
                    }
                }
            }
        }
    }

    /**
     * The fetched limits go only into getLimitState; limitsList is not filled from them here.
     */
    fun getLimits() {
        val cardId = _userCardState.value?.id

        if (_getLimitState.value != ResultHandlerState.Loading && cardId != null) {
            _getLimitState.value = ResultHandlerState.Loading

            viewModelScope.launch {
                cardUseCase.getLimits(CardLimitRequest(cardId)).collect {
                    if (it is ResultData.Success) {
                        _getLimitState.value = ResultHandlerState.Success(it.data)
                    }
                    if (it is ResultData.Failure) {
                        _getLimitState.value = ResultHandlerState.Error(it.exception)
                    }
                }
            }
        }
    }

    fun removeAllLimits() {
        val cardId = _userCardState.value?.id

        if (_setLimitState.value != ResultHandlerState.Loading && cardId != null) {
            _setLimitState.value = ResultHandlerState.Loading
            val list = mutableListOf<CardLimitModel?>()
            list.addAll(_limitsList.value)
            // Each item is replaced by a cleared copy, so the entries held in limitsList stay as
            // they are.
            for (i in list.indices) {
                // Null slots stay null in the list that is sent.
                val item = list[i] ?: continue
                list[i] = item.copy(value = null, status = CardLimitModel.LimitStatus.DISABLED)
            }
            viewModelScope.launch {
                cardUseCase.setLimits(SetCardLimitRequest(card_id = cardId, limits = list)).collect {
                    if (it is ResultData.Success) {
                        _setLimitState.value = ResultHandlerState.Success(it.data)
                    }
                    if (it is ResultData.Failure) {
                        _setLimitState.value = ResultHandlerState.Error(it.exception)
                    }
                }
            }
        }
    }

    /**
     * Sends the current limitsList unchanged, with no entry edited.
     */
    fun removeRemoteSetLimits() {
        val cardId = _userCardState.value?.id

        if (_setLimitState.value != ResultHandlerState.Loading && cardId != null) {
            _setLimitState.value = ResultHandlerState.Loading
            val list = mutableListOf<CardLimitModel?>()
            list.addAll(_limitsList.value)
            viewModelScope.launch {
                cardUseCase.setLimits(SetCardLimitRequest(card_id = cardId, limits = list)).collect {
                    if (it is ResultData.Success) {
                        _setLimitState.value = ResultHandlerState.Success(it.data)
                    }
                    if (it is ResultData.Failure) {
                        _setLimitState.value = ResultHandlerState.Error(it.exception)
                    }
                }
            }
        }
    }

    /**
     * Resetting to Ready clears both Loading guards, so new requests are accepted afterwards.
     */
    fun setReadyState() {
        _setLimitState.value = ResultHandlerState.Ready
        _getLimitState.value = ResultHandlerState.Ready
    }

    fun openSetLimitDialog(item: CardLimitModel, isEdit: Boolean) {
        // Replaces the whole dialog state with one built from true, the chosen item and isEdit.
        _setLimitDialogState.update { SetLimitDialogState(true, item, isEdit) }
    }

    fun hideSetLimitDialog() {
        // Returns to the default SetLimitDialogState, dropping the item that was held.
        _setLimitDialogState.update { SetLimitDialogState() }
    }
}
