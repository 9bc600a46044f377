/*
 * Forwards each balance-and-currency emission to the view model's main balance state as a balance,
 * currency pair, with no filtering or conversion.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.cards.model.BalanceAndCurrencyModel
import kotlinx.coroutines.flow.FlowCollector

class HomeBalanceStateCollector(
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<BalanceAndCurrencyModel> {

    override suspend fun emit(value: BalanceAndCurrencyModel) {
        viewModel._updateMainBalance.value = Pair(value.balance, value.currency)
    }
}
