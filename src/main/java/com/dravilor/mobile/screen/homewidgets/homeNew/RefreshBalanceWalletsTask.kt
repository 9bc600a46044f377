/*
 * Runs the wallets use case with Unit and collects its flow to completion, discarding every
 * emission.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

internal class RefreshBalanceWalletsTask(private val viewModel: HomeWidgetViewModel) {
    suspend operator fun invoke() {
        viewModel.getWalletsForHomeScreenUseCase(Unit).collect(
            RefreshBalanceWalletsCollector
        )
    }
}
