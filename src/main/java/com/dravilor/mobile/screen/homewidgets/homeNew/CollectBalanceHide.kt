package com.dravilor.mobile.screen.homewidgets.homeNew

/**
 * Collects the view model's balance-hide flow, suspending the caller while it runs.
 */
suspend fun NewHomeWidgetFragment.collectBalanceHide() {
    viewModel.isBalanceHide.collect(BalanceHideCollector(this))
}
