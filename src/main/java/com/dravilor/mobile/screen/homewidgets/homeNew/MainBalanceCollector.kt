/*
 * Writes each emitted pair into the balance card, with the first value as the amount text and the
 * second as the currency text.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlinx.coroutines.flow.FlowCollector

class MainBalanceCollector(private val fragment: NewHomeWidgetFragment) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        fragment.binding.centralItemMainAmount.text = value.first
        fragment.binding.centralItemMainCurrency.text = value.second

    }
}
