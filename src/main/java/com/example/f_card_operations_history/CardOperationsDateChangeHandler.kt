/*
 * Forwards each date-range change, with its flag on whether the end changed, to the view model.
 */
package com.example.f_card_operations_history

import java.util.Date

internal class CardOperationsDateChangeHandler(
    private val viewModel: CardOperationsViewModel
) : (Date, Boolean) -> Unit {
    override fun invoke(fromDate: Date, isEndChanged: Boolean) {
        viewModel.onDateChanged(fromDate, isEndChanged)
    }
}
