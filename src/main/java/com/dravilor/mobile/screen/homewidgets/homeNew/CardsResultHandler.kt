/*
 * Applies a card-list result to the CardsState entry and returns the same result unchanged, so the
 * caller can keep chaining on it. It clears the cards loading flag first, then builds an empty,
 * loaded or error state.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.cartsState.CardsWidgetUiModel
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams

internal fun HomeWidgetViewModel.handleCardsResult(res: Result<List<UserCard>>, silent: Boolean): Result<List<UserCard>> {
    // This runs before the branches, so the flag drops on both success and failure.
    _isCardsLoading.value = false
    res.onSuccess { cards ->
        val state: CardsWidgetUiModel = if (cards.isEmpty()) CardsWidgetUiModel.CardsEmptyState
        else {
            // Each card becomes a Loaded state, and silent is passed as isHidden for every card.
            val userCardStates = cards.map {
                UserCardState.Loaded(
                    data = it.mapToMiniCardParams(
                        cardsHelper = cardsHelper,
                        textUtil = textUtil,
                        isHidden = silent,
                    ),
                )
            }
            CardsWidgetUiModel.CardsLoadedState(userCardStates)
        }
        changeState(state, { it is HomeWidgetScreenState.CardsState }, { HomeWidgetScreenState.CardsState(it) })
    }

    // Shows the throwable's own message and falls back to the generic string only when that
    // message is null. No error event is offered here.
    res.onFailure { err ->
        val state = CardsWidgetUiModel.CardsErrorState(
            err.message ?: resUtil.getString(R.string.something_went_wrong)
        )
        changeState(state, { it is HomeWidgetScreenState.CardsState }, { HomeWidgetScreenState.CardsState(it) })
    }
    return res
}
