/*
 * Runs the accounts use case with Unit and collects its flow to completion, discarding every
 * emission.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

internal class RefreshBalanceAccountsTask(private val viewModel: HomeWidgetViewModel) {
    suspend operator fun invoke() {
        viewModel.getAccountsForHomeScreenUseCase(Unit).collect(
            RefreshBalanceAccountsCollector
        )
    }
}
