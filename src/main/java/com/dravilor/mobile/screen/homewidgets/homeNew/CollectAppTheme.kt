package com.dravilor.mobile.screen.homewidgets.homeNew

/**
 * Collects the view model's theme flow, suspending the caller while it runs.
 */
suspend fun NewHomeWidgetFragment.collectAppTheme() {
    viewModel.appThemeState.collect(AppThemeCollector(this))
}
