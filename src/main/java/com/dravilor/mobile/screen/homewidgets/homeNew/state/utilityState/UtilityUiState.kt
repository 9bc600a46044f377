/*
 * Models the utility widget as loading, a loaded list of personal accounts, or an error message,
 * with no separate empty state.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.utilityState

import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel

sealed interface UtilityUiState {
    object UtilityLoading : UtilityUiState
    data class UtilityLoadedState(val data: List<PersonalAccountItemModel>) : UtilityUiState
    data class UtilityError(val message: String) : UtilityUiState
}
