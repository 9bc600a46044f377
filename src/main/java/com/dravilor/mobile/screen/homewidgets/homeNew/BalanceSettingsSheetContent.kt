/*
 * Supplies the body of a modal bottom sheet as a composable function object. It shows the balance
 * settings screen and sends that screen's save result to the fragment's view model. On every
 * recomposition it also tells the hosting activity whether the sheet is visible, and nothing is
 * reported when the activity is not a MainActivity.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.BalanceSettingsScreen

internal class BalanceSettingsSheetContent(
    private val fragment: NewHomeWidgetFragment
) : @Composable (() -> Unit, ModalBottomSheetState) -> Unit {
    @Composable
    override fun invoke(closeCallback: () -> Unit, state: ModalBottomSheetState) {
        // The save callback receives currency first, but setUserFinanceSettings is called with
        // sources first and currency second.
        BalanceSettingsScreen(
            onSaveClick = { currency, sources ->
                fragment.viewModel.setUserFinanceSettings(sources, currency)
            },
            closeCallback = closeCallback,
            viewModelFactory = fragment.viewModelFactory
        )
        // Keep the activity informed whether the balance sheet is currently shown
        if (state.currentValue == ModalBottomSheetValue.Hidden)
            (fragment.activity as? MainActivity)?.setBalanceDialogState(isOpen = false)
        else
            (fragment.activity as? MainActivity)?.setBalanceDialogState(isOpen = true)
    }
}
