/*
 * Maps an accounts load result to an accounts UI state and hands it to changeState, with a matcher
 * for AccountsModelState items and a wrapper that builds one. Each account is converted to mini
 * card params under the balance seclusion flag. Failures also raise an error event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.accountState.AccountsDataModelUiState
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams

class LoadAccountsResultHandler(
    private val viewModel: HomeWidgetViewModel
) {
    operator fun invoke(
        result: Result<List<UserAccount>>,
        isBalanceSecluded: Boolean
    ): Result<List<UserAccount>> {

        // An empty list gives the empty state rather than a loaded state with no cards.
        result.onSuccess { models ->
            val state: AccountsDataModelUiState = if (models.isEmpty()) AccountsDataModelUiState.AccountsEmptyState
            else AccountsDataModelUiState.AccountsLoadedState(models.map {
                it.mapToMiniCardParams(viewModel.textUtil, isBalanceSecluded)
            })

            viewModel.changeState(
                state,
                { it is HomeWidgetScreenState.AccountsModelState },
                { HomeWidgetScreenState.AccountsModelState(it) }
            )
        }

        result.onFailure { throwable ->
            viewModel.changeState(
                AccountsDataModelUiState.AccountsErrorState(viewModel.resUtil.getString(R.string.something_went_wrong)),
                { it is HomeWidgetScreenState.AccountsModelState },
                { HomeWidgetScreenState.AccountsModelState(it) }
            )
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorStateEvent(throwable))
        }

        // The result is returned unchanged, so callers can chain further handling after the UI
        // update.
        return result
    }
}
