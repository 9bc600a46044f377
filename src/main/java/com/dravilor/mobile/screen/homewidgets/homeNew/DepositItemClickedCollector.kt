/*
 * Turns a deposit lookup result into a navigation or error event for the home widget view model,
 * clearing its deposit loading flag on every emission.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import kotlinx.coroutines.flow.FlowCollector

class DepositItemClickedCollector(
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<Result<DepositModel>> {

    override suspend fun emit(value: Result<DepositModel>) {
        // Cleared before the result is inspected, so the flag drops on success and failure alike.
        viewModel._isDepositLoading.value = false
        value.onSuccess {
            if (it.data.isEmpty()) {
                viewModel.offerEvent(HomeWidgetEvent.OpenDepositProductsActivity)
            } else {
                viewModel.offerEvent(HomeWidgetEvent.OpenDepositActivityEvent(it.data))
            }
        }
        value.onFailure {
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorEvent(it))
        }
    }
}
