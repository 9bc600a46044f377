/*
 * Hides the keyboard, waits a short fixed time, then opens the currency drop-down anchored to the
 * given view, using the main view model's currencies and transfer type.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import android.view.View
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import kotlinx.coroutines.delay

internal class ShowCurrencyPopupAction(
    private val fragment: CalculateFragment,
    private val view: View
) {
    suspend operator fun invoke() {
        fragment.activity?.hideKeyboard()
        // The pause runs after the keyboard is hidden and before the drop-down is shown.
        delay(DELAY)
        // A null currency list is passed as an empty list, so the drop-down still opens.
        fragment.currencyPopupWindow.showDropDown(
            view,
            fragment.requireActivity(),
            fragment.koronaPayMainViewModel.currencies ?: emptyList<KoronaPayCurrencyItem>(),
            fragment.koronaPayMainViewModel.getTransferType()
        )
        return
    }

    companion object {
        /**
         * Time in milliseconds, the unit that delay() takes.
         */
        private const val DELAY = 300L
    }
}
