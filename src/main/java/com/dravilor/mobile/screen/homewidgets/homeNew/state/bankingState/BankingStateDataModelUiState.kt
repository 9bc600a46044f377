/*
 * Sealed states for the banking-services widget: a loaded service list, loading, empty, or an
 * error carrying its message text.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.bankingState

import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel

sealed interface BankingStateDataModelUiState{
    data class BankingServiceLoadedState(val data : List<BankServiceItemModel>) : BankingStateDataModelUiState
    object BankingServiceLoading  : BankingStateDataModelUiState
    /**
     * Separate from a loaded state, which can still hold an empty list, so both forms can occur.
     */
    object BankingServiceEmptyState : BankingStateDataModelUiState
    data class BankingServiceErrorState(val message : String) : BankingStateDataModelUiState

}
