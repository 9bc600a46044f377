package com.dravilor.mobile.screen.homewidgets.homeNew

/**
 * Collects the view model's main balance flow, suspending the caller while it runs.
 */
suspend fun NewHomeWidgetFragment.collectMainBalance() {
    viewModel.updateMainBalance.collect(MainBalanceCollector(this))
}
