/*
 * Copies each collected Boolean into the view model's balance-hidden state, replacing the value
 * held before.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceHiddenCollector(private val viewModel: HomeWidgetViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._isBalanceHide.value = value
    }
}
