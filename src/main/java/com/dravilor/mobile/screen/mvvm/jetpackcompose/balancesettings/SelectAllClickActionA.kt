/*
 * Click callback that forwards each call to the view model's onSelectAllClick and keeps no state
 * of its own.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

internal class SelectAllClickActionA(private val viewModel: BalanceSettingsViewModel) :
    () -> Unit {
    override fun invoke() {
        this.viewModel.onSelectAllClick()
    }
}
