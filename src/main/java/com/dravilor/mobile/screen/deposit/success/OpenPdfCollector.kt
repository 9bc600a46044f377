/*
 * Collects the view model's open-PDF flow and passes each emitted path to an OpenPdfHandler tied
 * to the activity.
 */
package com.dravilor.mobile.screen.deposit.success

import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class OpenPdfCollector(
    private val viewModel: DepositSuccessScreenViewModel,
    private val activity: MvvmActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends until the flow completes or the surrounding coroutine is
        // cancelled.
        viewModel.onProcessOpenPdf.collectLatest(OpenPdfHandler(activity))
    }

}
