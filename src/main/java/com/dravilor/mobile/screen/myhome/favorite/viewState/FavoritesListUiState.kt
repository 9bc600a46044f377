/*
 * Models the favorites list as either still loading or loaded with its payment item parameters.
 */
package com.dravilor.mobile.screen.myhome.favorite.viewState

import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams

sealed class FavoritesListUiState {
    object Loading : FavoritesListUiState()
    class Loaded(val data: List<AccountPaymentItemParams>) : FavoritesListUiState()
}
