/*
 * Sealed states for the favorites widget: a loaded list, loading, or an error message, so empty
 * favorites can only be a loaded empty list.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.favoruteState

import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

sealed interface FavoriteUiState {

    data class FavoriteLoadedState(val data: List<FavoriteDataModel>) : FavoriteUiState
    object FavoriteLoading : FavoriteUiState

    data class FavoriteErrorState(val message: String) : FavoriteUiState

}
