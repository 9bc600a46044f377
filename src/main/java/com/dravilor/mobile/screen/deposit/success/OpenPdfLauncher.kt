/*
 * Starts open-PDF collection as a child coroutine of the given scope, so invoke returns at once
 * and collection runs until that scope is cancelled.
 */
package com.dravilor.mobile.screen.deposit.success

import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenPdfLauncher(
    private val viewModel: DepositSuccessScreenViewModel,
    private val activity: MvvmActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = OpenPdfCollector(viewModel, activity))
    }

}
