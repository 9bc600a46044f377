/*
 * Backs the card settings screen with two state flows: the loaded card as display parameters, and
 * the result of an edit. getCard reads one card from local storage and maps it for display.
 * editCard takes its card id from the loaded card, sends the new name and main flag through the
 * edit use case while toggling loading, and reports success in the edit state or failures through
 * showError.
 */
package com.dravilor.mobile.screen.mvvm.cards.settings

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardParams
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCase
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToIpakCardParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CardSettingsViewModel @Inject constructor(
    private val editUserCardUseCase: EditUserCardUseCase,
    private val localDataSource: UserCardsLocalDataSource,
    private val textUtil: TextUtil,
    private val dateTimeUtil: DateTimeUtil,
    private val cardsHelper: CardsHelperApi,
) : BaseComposeViewModel() {
    private val _editUzCardState: MutableStateFlow<ResultHandlerState<Unit>?> =
        MutableStateFlow(null)
    /**
     * Null until the first successful edit.
     */
    val editUzCardState = _editUzCardState.asStateFlow()

    private val _userCard = MutableStateFlow<IpakCardParams?>(null)
    val userCard = _userCard.asStateFlow()

    fun getCard(cardId: Long?) {
        // A null id leaves userCard unchanged and starts no work.
        cardId ?: return

        viewModelScope.launch {
            // If the card is not found locally, userCard is set back to null.
            _userCard.value = localDataSource.getSingleCard(cardId)?.mapToIpakCardParams(
                cardsHelper,
                textUtil,
                dateTimeUtil
            )
        }
    }

    fun editCard(
        cardName: String,
        isMain: Boolean,
    ) {
        showLoading(true)
        viewModelScope.launch {
            // Falls back to id 0 when no card is loaded
            val params = EditUserCardParams(
                _userCard.asLiveData().value?.id.orZero(),
                isMain,
                cardName
            )

            // Loading is turned off on every emission; a success result sets the edit state, while
            // a failure leaves it as it is and goes to showError.
            editUserCardUseCase(params).collect { result ->
                showLoading(false)
                if (result.isSuccess) {
                    _editUzCardState.value = ResultHandlerState.Success(Unit)
                }
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }
}
