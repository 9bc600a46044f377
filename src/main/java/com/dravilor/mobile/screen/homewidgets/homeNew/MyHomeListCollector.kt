/*
 * Handles each my-home list result for the home screen. On success it saves the list on the view
 * model as myHomeList, then sets an empty or loaded MyHomeWidgetState. On failure it sets a
 * generic error and offers an error-state event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.myHomeState.MyHomeDataModelUiState
import kotlinx.coroutines.flow.FlowCollector

class MyHomeListCollector(private val viewModel: HomeWidgetViewModel) : FlowCollector<Result<List<MyHomeDataModel>>> {
    override suspend fun emit(value: Result<List<MyHomeDataModel>>) {
        value.onSuccess { files ->
            viewModel.myHomeList = files
            // Only the empty state carries the stored language.
            val state = if (files.isEmpty()) MyHomeDataModelUiState.MyHomeEmptyState(viewModel.prefs.language) else MyHomeDataModelUiState.MyHomeLoadedState(files)
            viewModel.changeState(state, { it is HomeWidgetScreenState.MyHomeWidgetState }, { HomeWidgetScreenState.MyHomeWidgetState(it) })
        }

        value.onFailure { throwable ->
            val state = MyHomeDataModelUiState.MyHomeErrorState(viewModel.resUtil.getString(R.string.something_went_wrong))
            viewModel.changeState(state, { it is HomeWidgetScreenState.MyHomeWidgetState }, { HomeWidgetScreenState.MyHomeWidgetState(it) })
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorStateEvent(throwable))
        }
    }
}
