/*
 * Converts each history result into the HistoryModelState entry of the home screen. An empty list
 * gives the empty state, and a non-empty one gives the loaded state with items in received order.
 * A failure gives a generic localized error plus an error-state event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.historyState.HistoryDataModelUiState
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCollector(private val viewModel: HomeWidgetViewModel) : FlowCollector<Result<List<HistoryDataModel>>> {
    override suspend fun emit(value: Result<List<HistoryDataModel>>) {
        value.onSuccess { history ->
            val state = if (history.isEmpty()) HistoryDataModelUiState.HistoryEmptyState
            else HistoryDataModelUiState.HistoryLoadedState(
                history
            )
            // The predicate matches any HistoryModelState entry and the factory wraps the new
            // state in one. Every collector here passes the same kind of pair for its own widget
            // type.
            viewModel.changeState(state, { it is HomeWidgetScreenState.HistoryModelState }, { HomeWidgetScreenState.HistoryModelState(it) })
        }

        value.onFailure { throwable ->
            val state = HistoryDataModelUiState.HistoryErrorState(viewModel.resUtil.getString(R.string.something_went_wrong))
            viewModel.changeState(state, { it is HomeWidgetScreenState.HistoryModelState }, { HomeWidgetScreenState.HistoryModelState(it) })
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorStateEvent(throwable))
        }
    }
}
