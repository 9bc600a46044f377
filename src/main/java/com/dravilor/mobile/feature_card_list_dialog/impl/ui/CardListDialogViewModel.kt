/*
 * Loads the user's payment cards into UI state for a card-list dialog and reports load failures as
 * one-off events. getCards starts a coroutine that collects results from GetValidCardsUseCase.
 * Each success replaces the card list with loaded UI models built with the given amount and
 * overdraft flag, then shows or hides the fixed action list. Each failure emits an error event and
 * shows the actions. The UI observes state and sideEffectFlow, and state changes only through
 * getCards.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.cardList.shared.PaymentSourceState
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.feature_card_list_dialog.impl.domain.GetValidCardsUseCase
import com.dravilor.mobile.feature_card_list_dialog.impl.domain.GetValidCardsUseCaseParam
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.CardListDialogActionsModel
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.CardListSideEffect
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.CardListState
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.UserCardState
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.toUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val ADD_CARD_DEEP_LINK = "iym://cards/add"
private const val ORDER_CARD_DEEP_LINK = "iym://cards/order"
private const val ORDER_VIRTUAL_CARD_DEEP_LINK = "iym://cards/order_virtual"

internal class CardListDialogViewModel @Inject constructor(
    private val getValidCardsUseCase: GetValidCardsUseCase
) : ViewModel() {
    /**
     * Starts from the default CardListState until the first result arrives.
     */
    private val _state: MutableStateFlow<CardListState> = MutableStateFlow(CardListState())
    val state: StateFlow<CardListState> = _state

    /**
     * Has no replay, so an error emitted before the UI subscribes is not redelivered.
     */
    private val _sideEffectFlow = MutableSharedFlow<CardListSideEffect>()
    val sideEffectFlow: SharedFlow<CardListSideEffect> = _sideEffectFlow


    /**
     * Three actions in fixed order: add, order, order virtual.
     */
    private val cardDialogActions = listOf(
        CardListDialogActionsModel(
            title = R.string.add_card,
            icon = R.drawable.ic_add_card,
            deeplink = ADD_CARD_DEEP_LINK,
        ),
        CardListDialogActionsModel(
            title = R.string.order_card,
            icon = R.drawable.ic_order_card_dialog,
            deeplink = ORDER_CARD_DEEP_LINK,
        ),
        CardListDialogActionsModel(
            title = R.string.order_virtual_card,
            icon = R.drawable.ic_virtual_card,
            deeplink = ORDER_VIRTUAL_CARD_DEEP_LINK
        )
    )

    fun getCards(
        filterValidity: Boolean,
        filterExpire: Boolean,
        cardTypes: List<UserCardVendor>,
        wallets: List<String>,
        accounts: List<String>,
        sourceIdsToHide: List<Long>,
        amount: Long,
        overdraftAllowed: Boolean,
        isShowOverdue: Boolean = false
    ) {
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
        // each call launches its own collector.
        viewModelScope.launch {
            // amount and overdraftAllowed are not sent to the use case; they only shape each
            // card's UI model below.
            getValidCardsUseCase.invoke(
                param = GetValidCardsUseCaseParam(
                    filterValidity,
                    filterExpire,
                    cardTypes,
                    wallets,
                    accounts,
                    sourceIdsToHide,
                    isShowOverdue
                )
            ).collect {
                // Each successful emission replaces cardsState entirely rather than merging with
                // earlier results.
                it.onSuccess { list ->
                    val cards = list.map { card ->
                        UserCardState.Loaded(card.toUiModel(amount, overdraftAllowed))
                    }
                    // Dialog actions are offered only when no active payment source is available
                    _state.update {
                        // update applies the copy atomically against the latest state, so other
                        // fields are kept.
                        it.copy(
                            cardsState = cards,
                            cardDialogActions = if (hasSufficientFunds(cards))
                                emptyList()
                            else cardDialogActions
                        )
                    }
                }
                // On failure cardsState is left as it was, so earlier cards stay visible while the
                // actions reappear.
                it.onFailure { throwable ->
                    _sideEffectFlow.emit(CardListSideEffect.OnError(throwable))
                    _state.update {
                        it.copy(cardDialogActions = cardDialogActions)
                    }
                }
            }
        }
    }

    /**
     * Returns true if at least one card is Active. For example, two cards with one Active give
     * true, which hides the actions; an empty list gives false.
     */
    private fun hasSufficientFunds(activePaymentSources: List<UserCardState.Loaded>): Boolean {
        if (activePaymentSources.isEmpty()) return false

        return activePaymentSources.any { card ->
            card.data.state == PaymentSourceState.Active
        }
    }
}
