/*
 * Applies each personal-accounts result to the UtilityState entry of the home screen. Non-empty
 * data becomes a loaded state, and a failure becomes a generic localized error plus an error-state
 * event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.utilityState.UtilityUiState
import kotlinx.coroutines.flow.FlowCollector

internal class UtilityCollector(private val viewModel: HomeWidgetViewModel) : FlowCollector<Result<PersonalAccountsModel>> {

    override suspend fun emit(value: Result<PersonalAccountsModel>) {
        value.onSuccess { model ->
            when (model.data.isEmpty()) {
                // An empty account list sets no UtilityState in this collector and only calls
                // viewModel.getConfigs(), so here the entry keeps its previous state.
                true -> viewModel.getConfigs()
                else -> {
                    val state = UtilityUiState.UtilityLoadedState(model.data)
                    viewModel.changeState(state, { it is HomeWidgetScreenState.UtilityState }, { HomeWidgetScreenState.UtilityState(it) })
                }
            }
        }

        value.onFailure { throwable ->
            val state = UtilityUiState.UtilityError(viewModel.resUtil.getString(R.string.something_went_wrong))
            viewModel.changeState(state, { it is HomeWidgetScreenState.UtilityState }, { HomeWidgetScreenState.UtilityState(it) })
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorStateEvent(throwable))
        }
    }
}
