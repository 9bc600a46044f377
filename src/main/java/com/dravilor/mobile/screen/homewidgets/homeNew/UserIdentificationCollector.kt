/*
 * Publishes the identification flag, then branches: an identified user goes on to load configs,
 * while an unidentified one gets its balance hidden and user info requested.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import kotlinx.coroutines.flow.FlowCollector

class UserIdentificationCollector(
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel._userIdentificationState.value =
            UserIdentificationState.Loaded(value)

        if (value) {
            viewModel.getConfigs()
        } else {
            viewModel._isBalanceHide.value = true
            viewModel.getUserInfo()
        }
    }
}
