package com.dravilor.mobile.screen.homewidgets.homeNew

/**
 * Collects the view model's loading flow, suspending the caller while it runs.
 */
suspend fun NewHomeWidgetFragment.collectLoading() {
    viewModel.isLoading.collect(LoadingCollector(this))
}
