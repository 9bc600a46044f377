/*
 * Collects pre-transfer success events from the view model and sends each one to
 * ConfirmationPreTransferCode.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.navigation.NavController

import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

import kotlinx.coroutines.flow.collectLatest

suspend fun ConfirmationPreTransferObserver(
    viewModel: ConfirmationScreenViewModel,
    navController: NavController,
    data: ConfirmationUiModel?
) {
    // collectLatest cancels the handling of an earlier value if it is still running when a new one
    // arrives.
    viewModel.onProcessSuccessPreTransfer.collectLatest {
        ConfirmationPreTransferCode(it, navController, data, viewModel)
    }
}
