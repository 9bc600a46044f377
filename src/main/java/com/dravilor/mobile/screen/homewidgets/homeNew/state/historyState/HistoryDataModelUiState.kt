/*
 * Models the history widget as one of four exclusive states, so a `when` over it must handle each.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.historyState

import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

sealed interface HistoryDataModelUiState {
    object HistoryLoading : HistoryDataModelUiState
    data class HistoryLoadedState(val data: List<HistoryDataModel>) : HistoryDataModelUiState
    /**
     * Carries no data; only the loaded state holds items.
     */
    object HistoryEmptyState : HistoryDataModelUiState
    data class HistoryErrorState(val message: String) : HistoryDataModelUiState
}
