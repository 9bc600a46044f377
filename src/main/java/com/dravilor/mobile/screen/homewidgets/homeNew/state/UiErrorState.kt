/*
 * Closed set of singleton error states; because the interface is sealed, a when over them can be
 * exhaustive without an else branch.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state

sealed interface UiErrorState {
    object MyHomeErrorState : UiErrorState
    object UtilityError : UiErrorState
    object AccountsErrorState : UiErrorState
    object BannerErrorState : UiErrorState
    object BankingServiceErrorState : UiErrorState
    object HistoryErrorState : UiErrorState
    object FavoriteErrorState : UiErrorState
}
