/*
 * Copies each emitted balance-hidden flag into the view model's _isBalanceHide state, replacing
 * the previous value.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceVisibleStateCollector(
    private val viewModel: CardDetailsViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel._isBalanceHide.value = value
    }
}
