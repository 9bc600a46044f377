/*
 * Applies each favorites result to the FavoriteState entry of the home widget screen. A success
 * wraps model.data in a loaded state, with no separate empty case. A failure shows a generic
 * localized error and forwards the throwable as an error-state event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.favoruteState.FavoriteUiState
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesCollector(private val viewModel: HomeWidgetViewModel) : FlowCollector<Result<FavoritesModel>> {
    override suspend fun emit(value: Result<FavoritesModel>) {
        // A Result holds only one outcome, so exactly one of onSuccess and onFailure runs per
        // emission.
        value.onSuccess { model ->
            val state = FavoriteUiState.FavoriteLoadedState(model.data)
            viewModel.changeState(state, { it is HomeWidgetScreenState.FavoriteState }, { HomeWidgetScreenState.FavoriteState(it) })
        }

        value.onFailure { throwable ->
            val state = FavoriteUiState.FavoriteErrorState(viewModel.resUtil.getString(R.string.something_went_wrong))
            viewModel.changeState(state, { it is HomeWidgetScreenState.FavoriteState }, { HomeWidgetScreenState.FavoriteState(it) })
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorStateEvent(throwable))
        }
    }
}
