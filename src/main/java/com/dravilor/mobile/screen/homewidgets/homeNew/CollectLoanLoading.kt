package com.dravilor.mobile.screen.homewidgets.homeNew

/**
 * Collects the view model's loan-loading flow, suspending the caller while it runs.
 */
suspend fun NewHomeWidgetFragment.collectLoanLoading() {
    viewModel.isLoanLoading.collect(LoanLoadingCollector(this))
}
