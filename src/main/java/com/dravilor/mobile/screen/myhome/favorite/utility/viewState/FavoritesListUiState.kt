/*
 * Represents the favorites list as either still loading or loaded with the payment item parameters
 * to display.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility.viewState

import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams

sealed class FavoritesListUiState {
    object Loading : FavoritesListUiState()
    class Loaded(val data : List<AccountPaymentItemParams>) : FavoritesListUiState()
}
