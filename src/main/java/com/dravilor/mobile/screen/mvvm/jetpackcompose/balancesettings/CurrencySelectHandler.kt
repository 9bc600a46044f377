/*
 * Adapts the item callback to the view model: each CurrencyDataItem passed in is forwarded
 * unchanged to BalanceSettingsViewModel.onCurrencySelect.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.CurrencyDataItem

internal class CurrencySelectHandler(private val viewModel: BalanceSettingsViewModel) :
    (CurrencyDataItem) -> Unit {
    override fun invoke(item: CurrencyDataItem) {
        this.viewModel.onCurrencySelect(item)
    }
}
