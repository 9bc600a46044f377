/*
 * Turns each banking-services result into a BankingServiceState entry on the home widget screen.
 * On success it keeps only active items, gives each one the icon chosen for the stored language,
 * and orders them by position. On failure it shows a generic localized error and raises an error
 * event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.ext.getNewIconByLanguage
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bankingState.BankingStateDataModelUiState
import kotlinx.coroutines.flow.FlowCollector

internal class BankingServiceCollector(private val viewModel: HomeWidgetViewModel) : FlowCollector<Result<List<BankServiceItemModel>>> {
    override suspend fun emit(result: Result<List<BankServiceItemModel>>) {
        result.onSuccess { models ->
            val activeList = models.filter { it.isActive }.map { model ->
                model.copy(newIcon = getNewIconByLanguage(viewModel.prefs.language))
            }
            // Emptiness is checked after filtering, so a list whose items are all inactive shows
            // the empty state rather than an empty loaded list.
            val state = if (activeList.isEmpty()) BankingStateDataModelUiState.BankingServiceEmptyState
            else BankingStateDataModelUiState.BankingServiceLoadedState(activeList.sortedBy { it.position })
            viewModel.changeState(state, { it is HomeWidgetScreenState.BankingServiceState }, { HomeWidgetScreenState.BankingServiceState(it) })
        }

        result.onFailure { throwable ->
            val state = BankingStateDataModelUiState.BankingServiceErrorState(viewModel.resUtil.getString(R.string.something_went_wrong))
            viewModel.changeState(state, { it is HomeWidgetScreenState.BankingServiceState }, { HomeWidgetScreenState.BankingServiceState(it) })
            // Sends HandleErrorEvent, whereas the other widget collectors here send
            // HandleErrorStateEvent.
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorEvent(throwable))
        }
    }
}
