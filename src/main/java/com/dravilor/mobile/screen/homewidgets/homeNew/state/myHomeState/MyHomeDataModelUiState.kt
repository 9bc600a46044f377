/*
 * Models the my-home widget as one of four exclusive states: loading, a loaded list, empty, or an
 * error.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.myHomeState

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

sealed interface MyHomeDataModelUiState {
    object MyHomeLoading : MyHomeDataModelUiState
    data class MyHomeLoadedState(val data: List<MyHomeDataModel>) : MyHomeDataModelUiState
    /**
     * Unlike the history empty state, this one keeps a language string.
     */
    data class MyHomeEmptyState(val language: String) : MyHomeDataModelUiState
    data class MyHomeErrorState(val message: String) : MyHomeDataModelUiState
}
