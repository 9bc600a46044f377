/*
 * Collects payment success events from the view model and routes each one to
 * ConfirmationPaymentSuccess, which opens the thank-you screen.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.navigation.NavController

import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

import kotlinx.coroutines.flow.collectLatest

suspend fun ConfirmationSuccessObserver(
    viewModel: ConfirmationScreenViewModel,
    data: ConfirmationUiModel?,
    navController: NavController
) {
    // This call suspends for as long as the flow is collected.
    viewModel.onProcessSuccess.collectLatest {
        ConfirmationPaymentSuccess(it, data, navController)
    }
}
