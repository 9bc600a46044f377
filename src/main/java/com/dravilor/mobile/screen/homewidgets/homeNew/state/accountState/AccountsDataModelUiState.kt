/*
 * Represents the accounts widget as loading, empty, failed with a message, or loaded with mini
 * card parameters. Because the interface is sealed, a when over it can be exhaustive.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.accountState

import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

sealed interface AccountsDataModelUiState {
    object AccountsLoading: AccountsDataModelUiState
    object AccountsEmptyState: AccountsDataModelUiState
    data class AccountsErrorState(val message: String): AccountsDataModelUiState
    data class AccountsLoadedState(val data: List<IpakMiniCardParams>):AccountsDataModelUiState
}
